/*
 * Handles the result of a last-known-location request for AutomaticFragment. If there is no stored
 * fix, it starts a one-shot high-accuracy update through the fragment's locationCallback. If there
 * is a fix, it records and shows the position. In mode 1 it also fills the manual fields, adds a
 * marker and sets the camera listeners. The idle listener posts CameraTargetRunnable, which
 * reverse-geocodes the settled target and refills the same fields through CoordinateUpdateAction,
 * so this class only fills in the first values.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.tools.town.video.map.camera.gps.R;

import app.location.ui.FragmentAutomaticBinding;

// The last-known-location result of AutomaticFragment's map.
public final class LocationTaskHandler implements OnCompleteListener<Location> {
    public final AutomaticFragment owner;
    public final GoogleMap map;

    public LocationTaskHandler(AutomaticFragment automaticFragment, GoogleMap googleMap) {
        owner = automaticFragment;
        map = googleMap;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        AutomaticFragment automaticFragment = owner;
        GoogleMap googleMap = map;
        Intrinsics.checkNotNullParameter(automaticFragment, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        Intrinsics.checkNotNullParameter(task, "task");
        // Task.getResult throws a RuntimeExecutionException when the task failed, so a failed
        // lookup never reaches the null branch below.
        Location location = task.getResult();
        if (location == null) {
            // No last known location: register for a single high-accuracy update
            LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0).setMaxUpdates(1).build();
            Context applicationContext = automaticFragment.requireActivity().getApplicationContext();
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(applicationContext);
            // Stored on the fragment, replacing any client held there before.
            automaticFragment.fusedLocationClient = locationClient;
            LocationCallback callback = automaticFragment.locationCallback;
            // Updates are delivered on the calling thread's looper.
            locationClient.requestLocationUpdates(locationRequest, callback, Looper.myLooper());
            // Nothing else happens on this path; the marker and fields depend on what
            // locationCallback does with the later fix.
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Stored and shown before the mode check, so every mode records the fix, not only mode 1.
        automaticFragment.lastLatLng = latLng;
        automaticFragment.showLocation(latLng);
        if (automaticFragment.mode == 1) {
            FragmentAutomaticBinding longitudeBinding = automaticFragment.binding;
            if (longitudeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same formatting as CoordinateUpdateAction: the full double text, e.g. 12.9716
            // becomes "12.9716".
            longitudeBinding.manualLongitudeEditText.setText(String.valueOf(location.getLongitude()));
            FragmentAutomaticBinding latitudeBinding = automaticFragment.binding;
            if (latitudeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            latitudeBinding.manualLatitudeEditText.setText(String.valueOf(location.getLatitude()));
            FragmentAutomaticBinding addressBinding = automaticFragment.binding;
            if (addressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            addressBinding.manualAddressEditText.setText(automaticFragment.address);
            FragmentAutomaticBinding cityBinding = automaticFragment.binding;
            if (cityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cityBinding.manualCityEditText.setText(automaticFragment.city);
            FragmentAutomaticBinding stateBinding = automaticFragment.binding;
            if (stateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            stateBinding.manualStateEditText.setText(automaticFragment.state);
            FragmentAutomaticBinding countryBinding = automaticFragment.binding;
            if (countryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            countryBinding.manualCountyEditText.setText(automaticFragment.country);
            // Anchor (0.5, 0.05) puts the geographic point at the icon's horizontal centre and 5%
            // down from its top, so the icon hangs below the location.
            MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.05f)
                .title(automaticFragment.getResources().getString(R.string.location))
                .icon(automaticFragment.createGpsIcon(automaticFragment.requireContext()));
            // The marker returned by addMarker is kept in the fragment's marker field, replacing
            // any earlier reference.
            automaticFragment.marker = googleMap.addMarker(markerOptions);
            MapCallbackHolder mapCallbackHolder = new MapCallbackHolder(automaticFragment, googleMap);
            // The map keeps one listener of each kind, so a later call to these setters replaces
            // the ones set here.
            googleMap.setOnCameraMoveListener(mapCallbackHolder);
            CameraIdleHandler cameraIdleHandler = new CameraIdleHandler(googleMap, automaticFragment);
            googleMap.setOnCameraIdleListener(cameraIdleHandler);
        }
    }
}
