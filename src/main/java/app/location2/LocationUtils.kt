/*
 * Checks whether the device can supply a location by asking the system LocationManager if its GPS
 * or network provider is switched on.
 */
package app.location2

import android.app.Activity
import android.content.Context
import android.location.LocationManager

object LocationUtils {
    fun isLocationEnabled(activity: Activity): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider alone is enough, so this returns false only when both are off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
