package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.example.cameragpsvideo.activities.SplashActivity;

import app.location2.NetworkChecker;

/**
 * Mode 0 navigates from the splash to MainActivity.
 */
public final class OpenMainActivityRunnable implements Runnable {
    public final Object owner;
    public final int mode;

    public OpenMainActivityRunnable(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) owner;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Navigates only while NetworkChecker.isAppStarted is set, so a late run after
                // MainActivity has opened does nothing.
                if (NetworkChecker.isAppStarted) {
                    splashActivity.openMainActivity();
                }
                return;
            }
        }
    }
}
