package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import app.location2.MapWeatherController;

/**
 * Freezes the stamp's map for a recording: the map snapshot goes into the stamp's image, which is
 * shown in place of the live map view.
 */
public final class MapSnapshotCallback implements GoogleMap.SnapshotReadyCallback {
    public final MapWeatherController controller;

    public MapSnapshotCallback(MapWeatherController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSnapshotReady(Bitmap snapshot) {
        controller.getViewBinding().mapimageview.setImageBitmap(snapshot);
        controller.getViewBinding().mapimageview.setVisibility(View.VISIBLE);
        controller.getViewBinding().mapView.setVisibility(View.GONE);
    }
}
