/*
 * Schedules the splash screen's navigation and, for users not marked as purchased, tries to load a
 * splash interstitial ad. When the purchased flag is set, the splash just navigates after 2000 ms.
 * Otherwise navigation is scheduled at 8000 ms. The ad load starts only if the network is
 * available and NetworkChecker.isPurchased is false. The ad's callbacks wrap SplashFinishAction,
 * AdLoadedHandler and SplashResetAction, each bound to the same activity.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;

import com.example.cameragpsvideo.activities.SplashActivity;
import com.tools.town.video.map.camera.gps.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdCallbacks;
import app.location2.NetworkChecker;

public final class SplashAdRunnable implements Runnable {
    public final boolean purchased;
    public final SplashActivity activity;

    public SplashAdRunnable(boolean purchased, SplashActivity activity) {
        this.purchased = purchased; this.activity = activity;
    }

    @Override
    public final void run() {
        boolean z = purchased;
        SplashActivity splashActivity = activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        if (z) {
            SplashActivity.delayedNavigate(splashActivity, 2000L);
            return;
        }
        Log.d("TAG_onFail", "not purchased: ");
        // The 8000 ms fallback is scheduled before any network check or ad load, so the splash
        // still moves on when the network is down or no ad arrives.
        SplashActivity.delayedNavigate(splashActivity, 8000L);
        NetworkChecker networkChecker = NetworkChecker.INSTANCE;
        Context applicationContext = splashActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        if (networkChecker.isInternetAvailable(applicationContext)) {
            // Skips the ad when the shared NetworkChecker.isPurchased flag is set, even if the
            // constructor flag was false.
            if (NetworkChecker.isPurchased) {
                return;
            }
            String string = splashActivity.getString(R.string.ad_splash_inter_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ad_splash_inter_id)");
            // InterstitialAd.load returns at once, and its outcome arrives later through
            // AdCallbacks.
            InterstitialAd.load(splashActivity, string, new AdRequest.Builder().build(), new AdCallbacks(new SplashFinishAction(splashActivity), new AdLoadedHandler(splashActivity), new SplashResetAction(splashActivity)));
        }
    }
}
