package app.location2

import android.app.Activity
import android.content.Context
import android.location.LocationManager

object LocationUtils {
    /**
     * True when either the GPS or the network provider is enabled; one is enough.
     */
    fun isLocationEnabled(activity: Activity): Boolean {
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
