package app.location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

// Camera-idle listener of the map on which a new place is picked: once the camera settles, the
// fragment's handler looks up the address of the camera target and fills the manual fields.
public final class CameraIdleHandler implements GoogleMap.OnCameraIdleListener {
    public final GoogleMap map;
    public final AutomaticFragment owner;

    public CameraIdleHandler(GoogleMap googleMap, AutomaticFragment automaticFragment) {
        map = googleMap;
        owner = automaticFragment;
    }

    @Override
    public final void onCameraIdle() {
        CameraPosition cameraPosition = map.getCameraPosition();
        owner.handler.post(new CameraTargetRunnable(owner, cameraPosition));
    }
}
