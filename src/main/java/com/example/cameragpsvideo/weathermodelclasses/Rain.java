/*
 * Holds the float under the JSON key "3h"; the field is named h3 because a Java identifier cannot
 * begin with a digit.
 */
package com.example.cameragpsvideo.weathermodelclasses;

import com.google.gson.annotations.SerializedName;

public final class Rain {
    @SerializedName("3h")
    private float h3;

    public final float getH3() {
        return this.h3;
    }

    public final void setH3(float h3) {
        this.h3 = h3;
    }
}
