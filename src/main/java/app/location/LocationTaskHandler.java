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
    public final AutomaticFragment source;
    public final GoogleMap params;

    public LocationTaskHandler(AutomaticFragment automaticFragment, GoogleMap googleMap) {
        source = automaticFragment;
        params = googleMap;
    }

    /**
     * Handles the last-known-location result. A null result triggers a request for one fresh fix.
     * Otherwise the fix is shown, and the panel, marker and map listeners are set only in mode 1.
     */
    @Override
    public final void onComplete(Task<Location> task) {
        AutomaticFragment automaticFragment = source;
        GoogleMap googleMap = params;
        Intrinsics.checkNotNullParameter(automaticFragment, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        Intrinsics.checkNotNullParameter(task, "task");
        Location location = task.getResult();
        if (location == null) {
            // No last known location: register for a single high-accuracy update
            LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0).setMaxUpdates(1).build();
            Context applicationContext = automaticFragment.requireActivity().getApplicationContext();
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(applicationContext);
            automaticFragment.fusedLocationClient = locationClient;
            LocationCallback callback = automaticFragment.locationCallback;
            // Updates are delivered on the calling thread's looper.
            locationClient.requestLocationUpdates(locationRequest, callback, Looper.myLooper());
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        automaticFragment.lastLatLng = latLng;
        automaticFragment.showLocation(latLng);
        // Only mode 1 fills the text fields, adds the marker and registers the map listeners. Any
        // other value just shows the location.
        if (automaticFragment.num == 1) {
            FragmentAutomaticBinding fragmentautomaticBinding = automaticFragment.binding;
            if (fragmentautomaticBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentautomaticBinding.manualLongitudeEditText.setText(String.valueOf(location.getLongitude()));
            FragmentAutomaticBinding fragmentautomaticBinding2 = automaticFragment.binding;
            if (fragmentautomaticBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentautomaticBinding2.manualLatitudeEditText.setText(String.valueOf(location.getLatitude()));
            FragmentAutomaticBinding fragmentautomaticBinding3 = automaticFragment.binding;
            if (fragmentautomaticBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The address fields are read as they currently stand on the fragment. Nothing here
            // resolves them for this new fix.
            fragmentautomaticBinding3.manualAddressEditText.setText(automaticFragment.address);
            FragmentAutomaticBinding fragmentautomaticBinding4 = automaticFragment.binding;
            if (fragmentautomaticBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentautomaticBinding4.manualCityEditText.setText(automaticFragment.city);
            FragmentAutomaticBinding fragmentautomaticBinding5 = automaticFragment.binding;
            if (fragmentautomaticBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentautomaticBinding5.manualStateEditText.setText(automaticFragment.state);
            FragmentAutomaticBinding fragmentAutomaticBinding = automaticFragment.binding;
            if (fragmentAutomaticBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAutomaticBinding.manualCountyEditText.setText(automaticFragment.country);
            MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.05f)
                .title(automaticFragment.getResources().getString(R.string.location))
                .icon(automaticFragment.createGpsIcon(automaticFragment.requireContext()));
            // The returned marker is kept on the fragment, replacing any earlier reference.
            automaticFragment.markerManager = googleMap.addMarker(markerOptions);
            MapCallbackHolder mapCallbackHolder = new MapCallbackHolder(automaticFragment, googleMap);
            googleMap.setOnCameraMoveListener(mapCallbackHolder);
            PayloadErrorTask payloadErrorTask = new PayloadErrorTask(googleMap, automaticFragment);
            googleMap.setOnCameraIdleListener(payloadErrorTask);
        }
    }
}
