/*
 * Runnable that writes a looked-up address and its "city country" text into the two address views
 * of MapWeatherController's binding, logging the address first.
 */
package app.location2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AddressUiUpdater implements Runnable {
    public final String returnAddress;
    public final MapWeatherController owner;
    public final String cityAndCountryName;

    public AddressUiUpdater(String returnAddress, MapWeatherController owner, String cityAndCountryName) {
        this.returnAddress = returnAddress;
        this.owner = owner;
        this.cityAndCountryName = cityAndCountryName;
    }

    @Override
    public final void run() {
        Log.d("TAG_mapReady", Intrinsics.stringPlus("returnedAddress: ", this.returnAddress));
        // The views are touched directly, so run() must execute on the main thread.
        this.owner.getViewBinding().addressText.setText(this.returnAddress);
        this.owner.getViewBinding().cityNameText.setText(this.cityAndCountryName);
    }
}
