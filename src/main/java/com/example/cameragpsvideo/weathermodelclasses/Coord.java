/*
 * Gson model for a JSON object with "lat" and "lon" numbers, each held as a float with a plain
 * getter and setter; absent keys leave 0.
 */
package com.example.cameragpsvideo.weathermodelclasses;

import com.google.gson.annotations.SerializedName;

public final class Coord {
    @SerializedName("lat")
    private float lat;
    @SerializedName("lon")
    private float lon;

    public final float getLat() {
        return this.lat;
    }

    public final float getLon() {
        return this.lon;
    }

    public final void setLat(float lat) {
        this.lat = lat;
    }

    public final void setLon(float lon) {
        this.lon = lon;
    }
}
