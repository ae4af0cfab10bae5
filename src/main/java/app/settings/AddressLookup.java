/*
 * Runs as a two-argument coroutine body that turns a latitude and longitude into a readable
 * address. invoke builds a fresh copy through create with the new continuation and runs
 * invokeSuspend at once, which calls the platform Geocoder on whatever thread the coroutine runs
 * on. The callback fires at most once, and only when the lookup returns at least one address.
 */
package app.settings;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Reverse-geocodes the coordinates and passes the first address line to the callback.
@DebugMetadata(c = "com.example.cameragpsvideo.customadapters.MapDataCustomAdapter$getName$1", f = "MapDataCustomAdapter.kt", l = {}, m = "invokeSuspend")
public final class AddressLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;

    public final Context context;

    public final double latitude;

    public final double longitude;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        try {
            // Asks for at most one result. The call blocks and throws IOException when the service
            // can't be reached. It throws IllegalArgumentException for a latitude outside -90..90
            // or a longitude outside -180..180, which the catch below does not handle.
            List<Address> fromLocation = new Geocoder(this.context, Locale.getDefault()).getFromLocation(this.latitude, this.longitude, 1);
            if (fromLocation != null && fromLocation.size() > 0) {
                Function1<String, Unit> callback = this.callback;
                String addressLine = fromLocation.get(0).getAddressLine(0);
                // Throws NullPointerException if the first address has no line at index 0, so the
                // callback is never given null.
                Intrinsics.checkNotNullExpressionValue(addressLine, "addresses[0].getAddressLine(0)");
                callback.invoke(addressLine);
            }
        } catch (IOException e) {
            // An IOException is only logged and the callback is not called, so the caller gets no
            // result rather than an error.
            Log.d("Error", Intrinsics.stringPlus("Error: ", e.getMessage()));
        }
        return Unit.INSTANCE;
    }

    public AddressLookup(Context context, double latitude, double longitude, Function1<? super String, Unit> callback, Continuation<? super AddressLookup> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new AddressLookup(this.context, this.latitude, this.longitude, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddressLookup) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
