package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.example.cameragpsvideo.activities.SplashActivity;

import app.location2.NetworkChecker;

public final class SplashFinishAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashFinishAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.adShown = false;
        // MainActivity opens only while the splash may still open it and is not paused. Otherwise
        // the splash stays up with adShown already cleared.
        if (NetworkChecker.isAppStarted && !this.activity.paused) {
            this.activity.openMainActivity();
        }
        return Unit.INSTANCE;
    }
}
