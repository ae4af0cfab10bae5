/*
 * Adapts the Mobile Ads interstitial load callback to three Kotlin function values, so Kotlin code
 * can react to a load without subclassing. The SDK calls either onAdFailedToLoad or onAdLoaded for
 * a load. The loaded branch attaches a full-screen callback to the ad before handing the ad on.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Load callback of the splash interstitial. A failed load runs onFailedToLoad. A loaded ad goes to
 * onLoaded, and its dismissal, or a failure to show it, runs onDismissed.
 */
public final class AdCallbacks extends InterstitialAdLoadCallback {
    public final Function0<Unit> onFailedToLoad;
    public final Function1<InterstitialAd, Unit> onLoaded;
    public final Function0<Unit> onDismissed;

    public AdCallbacks(Function0<Unit> onFailedToLoad, Function1<InterstitialAd, Unit> onLoaded, Function0<Unit> onDismissed) {
        this.onFailedToLoad = onFailedToLoad;
        this.onLoaded = onLoaded;
        this.onDismissed = onDismissed;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onFailedToLoad.invoke();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // This is set before onLoaded is invoked, so a show that starts inside onLoaded already
        // reports back.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onDismissed.invoke();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show is treated like a dismissal, so whatever waits for the ad to close
                // still runs when the ad never appears.
                onDismissed.invoke();
            }
        });
        onLoaded.invoke(interstitialAd);
    }
}
