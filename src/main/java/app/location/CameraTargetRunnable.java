/*
 * Runs on the fragment's handler once the map camera has settled. It takes the target of the
 * captured camera position and asks the fragment to reverse-geocode it, handing over a
 * CoordinateUpdateAction that holds the same position for writing into the fields.
 */
package app.location;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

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
        CameraPosition cameraPosition = position;
        Intrinsics.checkNotNullParameter(automaticFragment, "this$0");
        Intrinsics.checkNotNullParameter(cameraPosition, "$test");
        LatLng target = cameraPosition.target;
        Intrinsics.checkNotNullExpressionValue(target, "test.target");
        // The action gets the whole position, not just the target, so it can also log it after
        // filling the fields.
        CoordinateUpdateAction updateAction = new CoordinateUpdateAction(automaticFragment, cameraPosition);
        automaticFragment.reverseGeocode(target, updateAction);
    }
}
