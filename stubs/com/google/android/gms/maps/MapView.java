/*
 * Stand-in for the maps renderer's MapView (com.google.android.gms.maps): it draws no map; it
 * hands the app a GoogleMap that keeps its camera and markers.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
