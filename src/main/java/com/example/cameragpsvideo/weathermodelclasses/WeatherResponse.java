package com.example.cameragpsvideo.weathermodelclasses;

import i9.b_2;

import java.util.ArrayList;

/**
 * Nested objects and name stay null until set, so callers must null-check them before use. weather
 * starts as an empty list rather than null.
 */
public final class WeatherResponse {
    @b_2("clouds")
    private Clouds clouds;
    @b_2("cod")
    private float cod;
    @b_2("coord")
    private Coord coord;
    @b_2("dt")
    private float dt;
    @b_2("id")
    private int id;
    @b_2("main")
    private Main main;
    @b_2("name")
    private String name;
    @b_2("rain")
    private Rain rain;
    @b_2("sys")
    private Sys sys;
    @b_2("wind")
    private Wind wind;
    /**
     * getWeather returns this stored list itself, so changes made through it alter this object.
     * setWeather can replace it with null.
     */
    @b_2("weather")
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

    public final void setWeather(ArrayList<Weather> weather) {
        this.weather = weather;
    }

    public final void setWind(Wind wind) {
        this.wind = wind;
    }
}
