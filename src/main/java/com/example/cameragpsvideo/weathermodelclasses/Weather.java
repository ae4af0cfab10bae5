/*
 * Gson model for one entry of the response's "weather" array, holding a numeric id and three
 * strings, main, description and icon, with plain getters and setters.
 */
package com.example.cameragpsvideo.weathermodelclasses;

import com.google.gson.annotations.SerializedName;

public final class Weather {
    /**
     * Any of the three strings is null when its key is missing from the JSON, while id then stays
     * 0.
     */
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private int id;
    @SerializedName("main")
    private String main;

    public final String getDescription() {
        return this.description;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMain() {
        return this.main;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMain(String main) {
        this.main = main;
    }
}
