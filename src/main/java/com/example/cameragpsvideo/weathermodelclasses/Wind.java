/*
 * Gson model for the "wind" block, holding the "deg" and "speed" values as floats with plain
 * getters and setters; absent keys leave them at 0.
 */
package com.example.cameragpsvideo.weathermodelclasses;

import com.google.gson.annotations.SerializedName;

public final class Wind {
    @SerializedName("deg")
    private float deg;
    @SerializedName("speed")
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
