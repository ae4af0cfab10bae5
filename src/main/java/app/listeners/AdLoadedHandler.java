/*
 * Callback run with a loaded interstitial ad for the splash screen: it stores the ad on the
 * activity, cancels whatever the activity's handler had queued, and shows the ad once if the
 * app-started flag is set.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.example.cameragpsvideo.activities.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.location2.NetworkChecker;

public final class AdLoadedHandler extends Lambda implements Function1 {
    public final SplashActivity activity;

    public AdLoadedHandler(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object ad) {
        InterstitialAd interstitialAd;
        this.activity.interstitialAd = (InterstitialAd) ad;
        // Passing null removes every pending callback and message on this handler, not just one.
        this.activity.handler.removeCallbacksAndMessages(null);
        if (NetworkChecker.isAppStarted && !this.activity.adShown) {
            // The flag is set before show runs, so a repeated or nested call skips the second show.
            this.activity.adShown = true;
            interstitialAd = this.activity.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this.activity);
            }
        }
        return Unit.INSTANCE;
    }
}
