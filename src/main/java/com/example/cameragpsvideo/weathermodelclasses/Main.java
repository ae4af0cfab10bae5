/*
 * Gson model for the "main" block of the weather response, holding humidity, pressure and three
 * temperature readings as floats with plain getters and setters.
 */
package com.example.cameragpsvideo.weathermodelclasses;

import com.google.gson.annotations.SerializedName;

public final class Main {
    @SerializedName("humidity")
    private float humidity;
    @SerializedName("pressure")
    private float pressure;
    /**
     * A key missing from the JSON leaves its field at 0, which cannot be told apart from a real
     * reading of 0.
     */
    @SerializedName("temp")
    private float temp;
    /**
     * The underscore names mirror the JSON keys temp_max and temp_min, so the accessors carry the
     * same spelling.
     */
    @SerializedName("temp_max")
    private float temp_max;
    @SerializedName("temp_min")
    private float temp_min;

    public final float getHumidity() {
        return this.humidity;
    }

    public final float getPressure() {
        return this.pressure;
    }

    public final float getTemp() {
        return this.temp;
    }

    public final float getTemp_max() {
        return this.temp_max;
    }

    public final float getTemp_min() {
        return this.temp_min;
    }

    public final void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public final void setPressure(float pressure) {
        this.pressure = pressure;
    }

    public final void setTemp(float temp) {
        this.temp = temp;
    }

    public final void setTemp_max(float temp_max) {
        this.temp_max = temp_max;
    }

    public final void setTemp_min(float temp_min) {
        this.temp_min = temp_min;
    }
}
