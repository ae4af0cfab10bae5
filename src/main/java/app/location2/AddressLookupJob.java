package app.location2;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import b1.b0_2;

import db.p_2;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import mb.y;

import kotlin.jvm.internal.Intrinsics;

@za.e_2(c = "com.example.cameragpsvideo.helper.MyLocationManager$getAddress$1", f = "MyLocationManager.kt", l = {}, m = "invokeSuspend")
public final class AddressLookupJob extends za.h_2 implements p_2 {
    public final p_2<String, String, va.i_2> callback;
    public final double latitude;
    public final double longitude;
    public final LocationProvider locationProvider;

    @Override
    public final Object invokeSuspend(Object obj) {
        b0_2.l(obj);
        try {
            Geocoder geocoder = new Geocoder(locationProvider.activity.getApplicationContext(), Locale.getDefault());
            // maxResults is 1, so only the best match is read. This call blocks while the lookup
            // runs.
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            if (fromLocation != null && fromLocation.size() > 0) {
                // Each part falls back to an empty string when missing or blank
                String addressLine = (fromLocation.get(0).getAddressLine(0) == null || fromLocation.get(0).getAddressLine(0).length() <= 0) ? "" : fromLocation.get(0).getAddressLine(0);
                String locality = (fromLocation.get(0).getLocality() == null || fromLocation.get(0).getLocality().length() <= 0) ? "" : fromLocation.get(0).getLocality();
                String countryName = (fromLocation.get(0).getCountryName() == null || fromLocation.get(0).getCountryName().length() <= 0) ? "" : fromLocation.get(0).getCountryName();
                p_2<String, String, va.i_2> function2 = callback;
                Intrinsics.checkNotNullExpressionValue(addressLine, "address");
                // Missing parts become "", so blank locality and country give " " rather than "".
                // Locality "Paris" with country "France" gives "Paris France".
                function2.invoke(addressLine, locality + " " + countryName);
            }
        } catch (IOException e) {
            // Only IOException is caught, and the callback is not called in that case, so the
            // caller gets no result at all.
            Log.d("Error", Intrinsics.stringPlus("Error: ", e.getMessage()));
        }
        return va.i_2.a;
    }

    public AddressLookupJob(LocationProvider locationProvider, double latitude, double longitude, p_2<? super String, ? super String, va.i_2> function2, xa.d_2<? super AddressLookupJob> continuation) {
        super(2, (xa.d_2) continuation);
        this.locationProvider = locationProvider;
        this.latitude = latitude;
        this.longitude = longitude;
        this.callback = (p_2<String, String, va.i_2>) function2;
    }

    @Override
    public final xa.d_2<va.i_2> create(Object obj, xa.d_2<?> continuation) {
        return (xa.d_2<va.i_2>) (xa.d_2) new AddressLookupJob(locationProvider, latitude, longitude, callback, (xa.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy to completion within this call and always returns Unit.
        AddressLookupJob addressLookupJob = (AddressLookupJob) (Object) create((y) obj, (xa.d_2) obj2);
        va.i_2 unit = va.i_2.a;
        addressLookupJob.invokeSuspend(unit);
        return unit;
    }
}
