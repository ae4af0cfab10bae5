package app.coordinates

import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * WGS84 latitude/longitude to UTM. computeZone sets the zone and the latitude band, then
 * computeCoordinates the easting and northing in that zone (southern hemisphere with the
 * 10 000 000 m false northing).
 */
object UtmConverter {
    /** Latitude band letters, 8 degrees each from 80 S; X spans 72 N to 84 N. */
    val zoneLetters = "CDEFGHJKLMNPQRSTUVWX".toCharArray()

    /** Row letters of the MGRS 100 km squares, A-V without I and O. */
    val digraphArrayN = "ABCDEFGHJKLMNPQRSTUV".toCharArray()

    var zoneNumber = 0
    var zoneLetterIndex = 0
    var easting = 0.0
    var northing = 0.0

    fun computeZone(latitude: Double, longitude: Double) {
        zoneNumber = floor((longitude + 180) / 6).toInt().coerceIn(0, 59) + 1
        // The grid's exceptions: south-west Norway, and Svalbard's four wide zones.
        if (latitude >= 56 && latitude < 64 && longitude >= 3 && longitude < 12) zoneNumber = 32
        if (latitude >= 72 && latitude < 84 && longitude >= 0 && longitude < 42) {
            zoneNumber = when {
                longitude < 9 -> 31
                longitude < 21 -> 33
                longitude < 33 -> 35
                else -> 37
            }
        }
        zoneLetterIndex = floor((latitude + 80) / 8).toInt().coerceIn(0, zoneLetters.size - 1)
    }

    fun computeCoordinates(latitude: Double, longitude: Double) {
        val a = 6378137.0
        val f = 1 / 298.257223563
        val k0 = 0.9996
        val e2 = f * (2 - f)
        val ep2 = e2 / (1 - e2)
        val phi = Math.toRadians(latitude)
        val n = a / sqrt(1 - e2 * sin(phi) * sin(phi))
        val t = tan(phi) * tan(phi)
        val c = ep2 * cos(phi) * cos(phi)
        val am = cos(phi) * Math.toRadians(longitude - ((zoneNumber - 1) * 6 - 180 + 3))
        // Meridian arc from the equator.
        val m = a * ((1 - e2 / 4 - 3 * e2 * e2 / 64 - 5 * e2 * e2 * e2 / 256) * phi -
                (3 * e2 / 8 + 3 * e2 * e2 / 32 + 45 * e2 * e2 * e2 / 1024) * sin(2 * phi) +
                (15 * e2 * e2 / 256 + 45 * e2 * e2 * e2 / 1024) * sin(4 * phi) -
                (35 * e2 * e2 * e2 / 3072) * sin(6 * phi))
        easting = k0 * n * (am + (1 - t + c) * am * am * am / 6 +
                (5 - 18 * t + t * t + 72 * c - 58 * ep2) * am * am * am * am * am / 120) + 500000
        northing = k0 * (m + n * tan(phi) * (am * am / 2 +
                (5 - t + 9 * c + 4 * c * c) * am * am * am * am / 24 +
                (61 - 58 * t + t * t + 600 * c - 330 * ep2) * am * am * am * am * am * am / 720))
        if (latitude < 0) northing += 10000000
    }
}
