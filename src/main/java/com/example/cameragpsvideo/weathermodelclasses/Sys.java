package com.example.cameragpsvideo.weathermodelclasses;

import i9.b_2;

/**
 * country is null until set. sunrise and sunset stay 0 and are not checked against each other.
 */
public final class Sys {
    @b_2("country")
    private String country;
    @b_2("sunrise")
    private long sunrise;
    @b_2("sunset")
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
