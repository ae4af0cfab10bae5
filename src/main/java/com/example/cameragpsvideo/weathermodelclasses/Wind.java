package com.example.cameragpsvideo.weathermodelclasses;

import i9.b_2;

/**
 * Both values stay 0 until set. deg is stored as given, not wrapped into 0-360.
 */
public final class Wind {
    @b_2("deg")
    private float deg;
    @b_2("speed")
    private float speed;

    public final float getDeg() {
        return this.deg;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final void setDeg(float deg) {
        this.deg = deg;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }
}
