/*
 * Coroutine body that reverse-geocodes one coordinate pair and hands the result to a two-string
 * callback. invoke builds a fresh copy through create and runs invokeSuspend at once, so the
 * blocking Geocoder call happens on whatever thread runs the coroutine. The callback gets the
 * first address line and a "locality country" string. It is skipped when no address comes back or
 * when the lookup throws IOException.
 */
package app.location2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.cameragpsvideo.helper.MyLocationManager$getAddress$1", f = "MyLocationManager.kt", l = {}, m = "invokeSuspend")
public final class AddressLookupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<String, String, Unit> callback;
    public final double latitude;
    public final double longitude;
    public final LocationProvider locationProvider;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // The Geocoder is built from the application context of the LocationProvider's
            // activity, in the default locale.
            Geocoder geocoder = new Geocoder(locationProvider.activity.getApplicationContext(), Locale.getDefault());
            // Asking for at most one result means only the first match is ever used.
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            if (fromLocation != null && fromLocation.size() > 0) {
                // Each part falls back to an empty string when missing or blank
                String addressLine = (fromLocation.get(0).getAddressLine(0) == null || fromLocation.get(0).getAddressLine(0).length() <= 0) ? "" : fromLocation.get(0).getAddressLine(0);
                String locality = (fromLocation.get(0).getLocality() == null || fromLocation.get(0).getLocality().length() <= 0) ? "" : fromLocation.get(0).getLocality();
                String countryName = (fromLocation.get(0).getCountryName() == null || fromLocation.get(0).getCountryName().length() <= 0) ? "" : fromLocation.get(0).getCountryName();
                Intrinsics.checkNotNullExpressionValue(addressLine, "address");
                // For the second argument, locality "Lyon" and country "France" give "Lyon
                // France". With both missing it is a single space.
                callback.invoke(addressLine, locality + " " + countryName);
            }
        } catch (IOException e) {
            // On an I/O failure only a debug log is written, and the callback is not invoked.
            Log.d("Error", Intrinsics.stringPlus("Error: ", e.getMessage()));
        }
        return Unit.INSTANCE;
    }

    public AddressLookupJob(LocationProvider locationProvider, double latitude, double longitude, Function2<? super String, ? super String, Unit> callback, Continuation<? super AddressLookupJob> continuation) {
        super(2, (Continuation) continuation);
        this.locationProvider = locationProvider;
        this.latitude = latitude;
        this.longitude = longitude;
        this.callback = (Function2<String, String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored. The copy carries the same provider, coordinates and
        // callback.
        return (Continuation<Unit>) (Continuation) new AddressLookupJob(locationProvider, latitude, longitude, callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AddressLookupJob addressLookupJob = (AddressLookupJob) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned, since the body has no
        // suspension points.
        addressLookupJob.invokeSuspend(unit);
        return unit;
    }
}
