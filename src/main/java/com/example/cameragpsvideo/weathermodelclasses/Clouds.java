package com.example.cameragpsvideo.weathermodelclasses;

import i9.b_2;

/**
 * all stays 0 until setAll is called; no range is enforced.
 */
public final class Clouds {
    @b_2("all")
    private float all;

    public final float getAll() {
        return this.all;
    }

    public final void setAll(float all) {
        this.all = all;
    }
}
