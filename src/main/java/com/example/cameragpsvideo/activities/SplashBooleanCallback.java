/*
 * Receives a Boolean result and forwards it, together with the splash activity given at
 * construction, to a SplashAdRunnable posted on that activity's UI thread. invoke always returns
 * Unit.
 */
package com.example.cameragpsvideo.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.listeners.SplashAdRunnable;

public final class SplashBooleanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SplashActivity activity;

    public SplashBooleanCallback(SplashActivity splashActivity) {
        super(1);
        this.activity = splashActivity;
    }

    @Override
    public Unit invoke(Boolean arg) {
        // A null argument throws NullPointerException when unboxed.
        boolean flag = arg;
        this.activity.runOnUiThread(new SplashAdRunnable(flag, this.activity));
        return Unit.INSTANCE;
    }
}
