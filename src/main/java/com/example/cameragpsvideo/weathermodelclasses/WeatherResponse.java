/*
 * Top-level Gson model for a weather response: each JSON key maps onto a nested model object
 * (Clouds, Coord, Main, Rain, Sys, Wind), a list of Weather entries, or a scalar. Gson fills the
 * fields directly by their serialized names, so the getters and setters serve other code that
 * reads or builds the object. Nested objects are null when their key is absent, so callers should
 * check, for example, getRain() before reading from it.
 */
package com.example.cameragpsvideo.weathermodelclasses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class WeatherResponse {
    @SerializedName("clouds")
    private Clouds clouds;
    @SerializedName("cod")
    private float cod;
    @SerializedName("coord")
    private Coord coord;
    @SerializedName("dt")
    private float dt;
    @SerializedName("id")
    private int id;
    @SerializedName("main")
    private Main main;
    @SerializedName("name")
    private String name;
    @SerializedName("rain")
    private Rain rain;
    @SerializedName("sys")
    private Sys sys;
    @SerializedName("wind")
    private Wind wind;
    /**
     * Starts as an empty list, so a response without a "weather" key leaves an empty list rather
     * than null, since Gson builds the object through its no-argument constructor.
     */
    @SerializedName("weather")
    private ArrayList<Weather> weather = new ArrayList<>();

    public final Clouds getClouds() {
        return this.clouds;
    }

    public final float getCod() {
        return this.cod;
    }

    public final Coord getCoord() {
        return this.coord;
    }

    public final float getDt() {
        return this.dt;
    }

    public final int getId() {
        return this.id;
    }

    public final Main getMain() {
        return this.main;
    }

    public final String getName() {
        return this.name;
    }

    public final Rain getRain() {
        return this.rain;
    }

    public final Sys getSys() {
        return this.sys;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this response.
     */
    public final ArrayList<Weather> getWeather() {
        return this.weather;
    }

    public final Wind getWind() {
        return this.wind;
    }

    public final void setClouds(Clouds clouds) {
        this.clouds = clouds;
    }

    public final void setCod(float cod) {
        this.cod = cod;
    }

    public final void setCoord(Coord coord) {
        this.coord = coord;
    }

    public final void setDt(float dt) {
        this.dt = dt;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMain(Main main) {
        this.main = main;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRain(Rain rain) {
        this.rain = rain;
    }

    public final void setSys(Sys sys) {
        this.sys = sys;
    }

    /**
     * Stores the given reference as is; passing null replaces the empty default.
     */
    public final void setWeather(ArrayList<Weather> weather) {
        this.weather = weather;
    }

    public final void setWind(Wind wind) {
        this.wind = wind;
    }
}
