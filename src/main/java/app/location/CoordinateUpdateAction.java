package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.Log;

import com.google.android.gms.maps.model.CameraPosition;

import app.location.ui.FragmentAutomaticBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the camera target and the fragment's address fields into the panel. It runs as the
 * callback given to reverseGeocode.
 */
public final class CoordinateUpdateAction extends Lambda implements Function0 {
    public final CameraPosition position;
    public final AutomaticFragment owner;

    public CoordinateUpdateAction(AutomaticFragment automaticFragment, CameraPosition cameraPosition) {
        super(0);
        owner = automaticFragment;
        position = cameraPosition;
    }

    @Override
    public final Object invoke() {
        AutomaticFragment automaticFragment = owner;
        CameraPosition cameraPosition = position;
        FragmentAutomaticBinding fragmentAutomaticBinding = automaticFragment.binding;
        if (fragmentAutomaticBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAutomaticBinding.manualLongitudeEditText.setText(String.valueOf(cameraPosition.target.longitude));
        FragmentAutomaticBinding fragmentAutomaticBinding2 = owner.binding;
        if (fragmentAutomaticBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAutomaticBinding2.manualLatitudeEditText.setText(String.valueOf(cameraPosition.target.latitude));
        FragmentAutomaticBinding fragmentAutomaticBinding3 = owner.binding;
        if (fragmentAutomaticBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The address fields are read from the fragment when this runs. They are not captured
        // along with the position.
        fragmentAutomaticBinding3.manualAddressEditText.setText(owner.address);
        FragmentAutomaticBinding fragmentAutomaticBinding4 = owner.binding;
        if (fragmentAutomaticBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAutomaticBinding4.manualCityEditText.setText(owner.city);
        FragmentAutomaticBinding fragmentAutomaticBinding5 = owner.binding;
        if (fragmentAutomaticBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAutomaticBinding5.manualStateEditText.setText(owner.state);
        FragmentAutomaticBinding fragmentAutomaticBinding6 = owner.binding;
        // A null binding at any step throws and leaves the fields already set in place.
        if (fragmentAutomaticBinding6 != null) {
            fragmentAutomaticBinding6.manualCountyEditText.setText(owner.country);
            Log.d("TAG_NewLocation", Intrinsics.stringPlus("Map Coordinate: ", cameraPosition));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
