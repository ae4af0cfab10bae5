package app.location;

import com.google.android.gms.maps.GoogleMap;

/**
 * Camera-move listener of the map on which a new place is picked. The address is looked up only
 * once the camera settles (CameraIdleHandler), so a move on its own changes nothing.
 */
public final class MapCallbackHolder implements GoogleMap.OnCameraMoveListener {
    public final GoogleMap googleMap;
    public final AutomaticFragment owner;

    public MapCallbackHolder(AutomaticFragment automaticFragment, GoogleMap googlemap) {
        owner = automaticFragment;
        googleMap = googlemap;
    }

    @Override
    public final void onCameraMove() {
    }
}
