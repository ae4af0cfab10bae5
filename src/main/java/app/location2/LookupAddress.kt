package app.location2

import kotlinx.coroutines.coroutineScope

/**
 * Looks up the address of the point with Android's Geocoder and hands callback the first address
 * line and "locality country" (AddressLookupJob). The lookup blocks, so callers run it on IO.
 */
suspend fun lookupAddress(
    helper: LocationProvider,
    latitude: Double,
    longitude: Double,
    callback: (String, String) -> Unit
) {
    coroutineScope { AddressLookupJob(helper, latitude, longitude, callback, null).invoke(this, null) }
}
