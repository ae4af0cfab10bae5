package com.example.cameragpsvideo.weathermodelclasses;

import i9.b_2;

/**
 * Both coordinates stay 0 until set, and the setters accept any float without range checks.
 */
public final class Coord {
    @b_2("lat")
    private float lat;
    @b_2("lon")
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
