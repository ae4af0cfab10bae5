package app.location2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import app.listeners.AdvanceLayoutResultListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the activity and a location client for requesting coordinates.
 */
public final class LocationProvider {
    public Activity activity;
    public FusedLocationProviderClient fusedClient;

    public final void requestLocation(Function2<? super Double, ? super Double, Unit> onLocation) {
        // Returns without ever invoking onLocation when both the fine and coarse checks are
        // non-zero. Either one alone is enough to proceed.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FusedLocationProviderClient client = this.fusedClient;
        if (client != null) {
            Task<Location> lastLocationTask = client.getLastLocation();
            if (lastLocationTask != null) {
                // onLocation is reached only through this listener. It is never called when the
                // client or task is null.
                AdvanceLayoutResultListener listener = new AdvanceLayoutResultListener(onLocation, 2);
                lastLocationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
            }
        }
    }

    public LocationProvider(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
        this.fusedClient = LocationServices.getFusedLocationProviderClient(activity);
    }
}
