/*
 * Checks the defaults a stamp reads for settings it never stored. Each unit group, round-tripped
 * through Gson, has exactly one flag on, and the template has every flag on. Both tests count true
 * boolean fields by reflection.
 */
package app.settings

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class StampSettingsDefaultsTest {
    private val gson = GsonBuilder().create()

    // Read back the way the stamp reads a key that was never written.
    private fun <T> stored(defaults: T, type: Class<T>): T = gson.fromJson(gson.toJson(defaults), type)

    /**
     * getBoolean throws for any field that isn't boolean or can't be accessed, so this counts only
     * in flag-only classes.
     */
    private fun flagsOn(settings: Any) = settings.javaClass.declaredFields.count { it.getBoolean(settings) }

    @Test
    fun everyUnitGroupStartsWithOneChoice() {
        assertEquals(1, flagsOn(stored(LatLngSettings(), LatLngSettings::class.java)))
        assertEquals(1, flagsOn(stored(DateAndTimeSettings(), DateAndTimeSettings::class.java)))
        assertEquals(1, flagsOn(stored(TemperatureSettings(), TemperatureSettings::class.java)))
        assertEquals(1, flagsOn(stored(WindSettings(), WindSettings::class.java)))
        assertEquals(1, flagsOn(stored(PressureSettings(), PressureSettings::class.java)))
        assertEquals(1, flagsOn(stored(AltitudeSettings(), AltitudeSettings::class.java)))
        assertEquals(1, flagsOn(stored(AccuracySettings(), AccuracySettings::class.java)))
    }

    @Test
    fun everyStampPartStartsShown() {
        val template = stored(StampSettings(), StampSettings::class.java)
        // Comparing against the number of declared fields means any part added to StampSettings
        // must also default to shown.
        assertEquals(StampSettings::class.java.declaredFields.size, flagsOn(template))
    }
}
