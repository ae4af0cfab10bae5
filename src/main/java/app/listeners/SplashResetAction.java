package app.listeners;

import com.example.cameragpsvideo.activities.SplashActivity;

public final class SplashResetAction extends eb.g_2 implements db.a_2 {
    public final SplashActivity activity;

    public SplashResetAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    /**
     * Opens MainActivity in every case after clearing adShown. SplashFinishAction also checks
     * connectivity and pause state.
     */
    @Override
    public final Object d() {
        this.activity.adShown = false;
        this.activity.openMainActivity();
        return va.i_2.a;
    }
}
