/*
 * Checks UTM conversion against known points, and checks the five-digit MGRS tail. UtmConverter
 * keeps its results in shared fields, so utm() computes the zone, then the coordinates, and reads
 * the fields only after both calls.
 */
package app.coordinates

import app.mgrs.toFiveDigits
import org.junit.Assert.assertEquals
import org.junit.Test

class UtmConverterTest {
    private fun utm(lat: Double, lon: Double): String {
        UtmConverter.computeZone(lat, lon)
        UtmConverter.computeCoordinates(lat, lon)
        // Locale.ROOT keeps the decimal separator a dot whatever the default locale is.
        return "${UtmConverter.zoneNumber}${UtmConverter.zoneLetters[UtmConverter.zoneLetterIndex]} " +
                "%.1f %.1f".format(java.util.Locale.ROOT, UtmConverter.easting, UtmConverter.northing)
    }

    @Test
    fun northernPointsIncludingTheNorwayZone() {
        assertEquals("31U 448251.9 5411943.8", utm(48.8583, 2.2945))
        assertEquals("18S 323394.3 4307395.6", utm(38.8977, -77.0365))
        // At 60.4°N, 5.3°E the longitude alone gives zone 31, but the UTM Norway exception moves
        // it to 32V.
        assertEquals("32V 297508.4 6700645.3", utm(60.39135, 5.3249))
    }

    @Test
    fun southernPointsGetTheFalseNorthing() {
        assertEquals("56H 334873.2 6252266.1", utm(-33.857, 151.215))
        assertEquals("23K 683466.3 7460687.4", utm(-22.9519, -43.2106))
        // Southern points add the 10,000,000 m false northing, so 1°S lands near 9.89 million.
        assertEquals("30M 722561.7 9889402.0", utm(-1.0, -1.0))
    }

    @Test
    fun mgrsDigitsAreTheLastFiveWholeMetres() {
        // Digits are cut, not rounded: 334873.199 gives 34873, and 6700645.296 keeps its leading
        // zeros as 00645.
        assertEquals("34873", toFiveDigits(334873.199))
        assertEquals("52266", toFiveDigits(6252266.092))
        assertEquals("00645", toFiveDigits(6700645.296))
    }
}
