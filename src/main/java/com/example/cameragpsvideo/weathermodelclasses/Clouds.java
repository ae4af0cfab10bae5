/*
 * Holds the cloud value Gson reads from the JSON key "all", exposed through one plain getter and
 * setter.
 */
package com.example.cameragpsvideo.weathermodelclasses;

import com.google.gson.annotations.SerializedName;

public final class Clouds {
    @SerializedName("all")
    private float all;

    public final float getAll() {
        return this.all;
    }

    public final void setAll(float all) {
        this.all = all;
    }
}
