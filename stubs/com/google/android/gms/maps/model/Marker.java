/*
 * Stand-in for the maps renderer's Marker (com.google.android.gms.maps.model): a marker that a
 * GoogleMap keeps until the map is cleared.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    /** Only GoogleMap.addMarker makes markers. */
    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
