/*
 * Gson model for the "sys" block: a country string plus sunrise and sunset values held as longs,
 * each with a plain getter and setter.
 */
package com.example.cameragpsvideo.weathermodelclasses;

import com.google.gson.annotations.SerializedName;

public final class Sys {
    @SerializedName("country")
    private String country;
    /**
     * A missing key leaves these at 0 and country at null, so callers must handle both.
     */
    @SerializedName("sunrise")
    private long sunrise;
    @SerializedName("sunset")
    private long sunset;

    public final String getCountry() {
        return this.country;
    }

    public final long getSunrise() {
        return this.sunrise;
    }

    public final long getSunset() {
        return this.sunset;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setSunrise(long sunrise) {
        this.sunrise = sunrise;
    }

    public final void setSunset(long sunset) {
        this.sunset = sunset;
    }
}
