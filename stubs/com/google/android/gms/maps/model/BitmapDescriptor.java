/*
 * Stand-in for the maps renderer's BitmapDescriptor (com.google.android.gms.maps.model): the image
 * of a marker icon. Nothing is drawn, so only the type is needed.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
