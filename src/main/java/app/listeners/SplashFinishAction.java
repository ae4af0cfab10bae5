package app.listeners;

import com.example.cameragpsvideo.activities.SplashActivity;

import app.location2.NetworkChecker;

public final class SplashFinishAction extends eb.g_2 implements db.a_2 {
    public final SplashActivity activity;

    public SplashFinishAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public final Object d() {
        this.activity.adShown = false;
        // MainActivity opens only when online and not paused. Otherwise the splash stays up with
        // adShown already cleared.
        if (NetworkChecker.isConnected && !this.activity.paused) {
            this.activity.openMainActivity();
        }
        return va.i_2.a;
    }
}
