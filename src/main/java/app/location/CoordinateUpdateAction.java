/*
 * Fills the fragment's manual entry panel after an address lookup for a camera position. Longitude
 * and latitude come from the captured position's target. The address, city, state and country
 * texts are read from the fragment's fields at the moment invoke runs, so they show whatever those
 * fields hold then. The binding is re-read before each field, and a null binding throws Kotlin's
 * UninitializedPropertyAccessException naming "binding"; any fields already written stay written.
 */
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
        FragmentAutomaticBinding longitudeBinding = automaticFragment.binding;
        if (longitudeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // String.valueOf prints the full double without rounding, e.g. a target longitude of
        // 77.5946 becomes the text "77.5946".
        longitudeBinding.manualLongitudeEditText.setText(String.valueOf(cameraPosition.target.longitude));
        FragmentAutomaticBinding latitudeBinding = owner.binding;
        if (latitudeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        latitudeBinding.manualLatitudeEditText.setText(String.valueOf(cameraPosition.target.latitude));
        FragmentAutomaticBinding addressBinding = owner.binding;
        if (addressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // If owner.address is null the field shows empty text, because TextView.setText treats
        // null as an empty string.
        addressBinding.manualAddressEditText.setText(owner.address);
        FragmentAutomaticBinding cityBinding = owner.binding;
        if (cityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cityBinding.manualCityEditText.setText(owner.city);
        FragmentAutomaticBinding stateBinding = owner.binding;
        if (stateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        stateBinding.manualStateEditText.setText(owner.state);
        FragmentAutomaticBinding countryBinding = owner.binding;
        if (countryBinding != null) {
            countryBinding.manualCountyEditText.setText(owner.country);
            // The log line is written only after all six fields are set, and the returned Unit
            // meets the Function0 contract.
            Log.d("TAG_NewLocation", Intrinsics.stringPlus("Map Coordinate: ", cameraPosition));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
