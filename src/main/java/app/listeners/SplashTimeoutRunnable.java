/*
 * A Runnable that asks SplashActivity to navigate after 2000 ms whenever it runs. It uses the same
 * delay as SplashAdRunnable's purchased path, but does no purchase or network check.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.example.cameragpsvideo.activities.SplashActivity;

public final class SplashTimeoutRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        SplashActivity.delayedNavigate(splashActivity, 2000L);
    }
}
