package app.location;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import o2.v_2;

/**
 * Resolves an address for the camera target. Once that is done, CoordinateUpdateAction writes the
 * coordinates and address fields into the panel.
 */
public final class CameraTargetRunnable implements Runnable {
    public final CameraPosition position;
    public final AutomaticFragment owner;

    public CameraTargetRunnable(AutomaticFragment automaticFragment, CameraPosition cameraPosition) {
        owner = automaticFragment;
        position = cameraPosition;
    }

    @Override
    public final void run() {
        AutomaticFragment automaticFragment = owner;
        CameraPosition test = position;
        int i = AutomaticFragment.INITIAL_MODE;
        v_2.l(automaticFragment, "this$0");
        v_2.l(test, "$test");
        LatLng target = test.target;
        v_2.k(target, "test.target");
        // The position object is handed on unchanged, so the panel shows this same target.
        CoordinateUpdateAction updateAction = new CoordinateUpdateAction(automaticFragment, test);
        automaticFragment.resolveAddress(target, updateAction);
    }
}
