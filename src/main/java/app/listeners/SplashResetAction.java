package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.example.cameragpsvideo.activities.SplashActivity;

public final class SplashResetAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashResetAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    /**
     * Opens MainActivity in every case after clearing adShown. SplashFinishAction also checks
     * the splash guard and pause state.
     */
    @Override
    public final Object invoke() {
        this.activity.adShown = false;
        this.activity.openMainActivity();
        return Unit.INSTANCE;
    }
}
