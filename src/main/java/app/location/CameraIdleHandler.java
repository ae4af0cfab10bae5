package app.location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

// Camera-idle listener of the map on which a new place is picked: once the camera settles, the
// fragment's handler looks up the address of the camera target and fills the manual fields.
public final class PayloadErrorTask implements GoogleMap.OnCameraIdleListener {
    public final GoogleMap target;
    public final AutomaticFragment errors;

    public PayloadErrorTask(GoogleMap googleMap, AutomaticFragment automaticFragment) {
        target = googleMap;
        errors = automaticFragment;
    }

    @Override
    public final void onCameraIdle() {
        CameraPosition test = target.getCameraPosition();
        errors.handler.post(new CameraTargetRunnable(errors, test));
    }
}
