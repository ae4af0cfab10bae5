package app.location2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.location.Location;

import app.listeners.AdvanceLayoutResultListener;

import Function2;

import kotlin.jvm.internal.Intrinsics;

import v6.z_2;

/**
 * Wraps the activity and a location client for requesting coordinates.
 */
public final class LocationProvider {
    public Activity activity;
    public h6.e_2 fusedClient;

    public final void requestLocation(p_2<? super Double, ? super Double, Unit> function2) {
        // Returns without ever invoking function2 when both the fine and coarse checks are
        // non-zero. Either one alone is enough to proceed.
        if (a0.a_2.a(this.activity, "android.permission.ACCESS_FINE_LOCATION") != 0 && a0.a_2.a(this.activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        h6.e_2 client = this.fusedClient;
        if (client != null) {
            v6.i_2<Location> lastLocationTask = client.d();
            if (lastLocationTask != null) {
                // function2 is reached only through this listener. It is never called when the
                // client or task is null.
                AdvanceLayoutResultListener listener = new AdvanceLayoutResultListener(function2, 2);
                ((z_2) lastLocationTask).e(v6.k_2.a, listener);
            }
        }
    }

    public LocationProvider(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
        int i = m6.d_2.a;
        this.fusedClient = new h6.e_2(activity);
    }
}
