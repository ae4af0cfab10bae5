/*
 * Drives the stamp's MapWeatherController through a real StampActivity under Robolectric and
 * checks the text and visibility of its lines. setUp fixes the weather figures, grants fine
 * location and plants a last known GPS fix before the activity is built, so every reading is
 * known. Each case writes one settings group as JSON to the stamp's preferences, then has the
 * controller reload and redraw. Groups live under separate keys, so a TEMPLATE_DATA write stays in
 * force while other keys are rewritten.
 */
package app.location2

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import app.location.ui.LocationViewBinding
import app.settings.AccuracySettings
import app.settings.AltitudeSettings
import app.settings.DateAndTimeSettings
import app.settings.LatLngSettings
import app.settings.PressureSettings
import app.settings.StampSettings
import app.settings.TemperatureSettings
import app.settings.WindSettings
import com.example.cameragpsvideo.TestDevice
import com.example.cameragpsvideo.activities.StampActivity
import com.google.gson.Gson
import dateformat.DateTimeOptions
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/** How the stamp writes its lines from the stored settings, at the Eiffel Tower with cached weather. */
@RunWith(RobolectricTestRunner::class)
class MapWeatherControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: MapWeatherController
    private val view get() = controller.viewBinding

    @Before
    fun setUp() {
        // These shared fields are set before the activity starts, so the unit cases below convert
        // known metric values: 20 °C, 5 m/s and 1013 hPa.
        MapWeatherController.temperature = 20f
        MapWeatherController.windSpeed = 5f
        MapWeatherController.pressure = 1013f
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        TestDevice.online()
        TestDevice.location()
        // Accuracy 12.6 m and altitude 100 m are the inputs that the accuracy and altitude lines
        // convert.
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8583; longitude = 2.2945; accuracy = 12.6f; altitude = 100.0; time = 1
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        controller = Robolectric.buildActivity(StampActivity::class.java).setup().get().advanceLayoutHelper
    }

    /** Stores [settings] under [key] as the stamp screen does and redraws the stamp. */
    private fun show(key: String, settings: Any): LocationViewBinding {
        // commit writes synchronously, so the reload on the next line already sees the new JSON.
        app.getSharedPreferences("Template_SharedPreference", 0).edit().putString(key, Gson().toJson(settings)).commit()
        // The settings are reloaded first and the stamp is redrawn after, in that order.
        controller.loadSettingsAndSensors()
        controller.refreshDisplay()
        return view
    }

    /** [settings] with only the flag [on] true. */
    private fun <T : Any> only(settings: T, on: String): T {
        // Sets every declared field, with the named one true and the rest false. This relies on
        // each field being an accessible boolean, since setBoolean throws for any other type.
        settings.javaClass.declaredFields.forEach { it.setBoolean(settings, it.name == on) }
        return settings
    }

    private fun text(line: TextView) = line.text.toString()

    @Test
    fun eachUnitConvertsTheMetricValues() {
        // 5 m/s is 18 km/h (×3.6) and about 11 mph. 1013 hPa is about 760 mmHg and 30 inHg. 20 °C
        // is 68 °F, and 100 m is 328 ft. Accuracy 12.6 m shows as 13 m, and 43 ft equals 13 × 3.28
        // rounded, not 12.6 × 3.28 (41).
        val cases = listOf(
            Triple("WIND_TYPE", only(WindSettings(), "kmh"), "18 km/h"),
            Triple("WIND_TYPE", only(WindSettings(), "mph"), "11 mph"),
            Triple("WIND_TYPE", only(WindSettings(), "metersPerSecond"), "5.0 ms"),
            Triple("WIND_TYPE", only(WindSettings(), "knots"), "9.5 kt"),
            Triple("PRESSURE_TYPE", only(PressureSettings(), "hpa"), "1013.0 hpa"),
            Triple("PRESSURE_TYPE", only(PressureSettings(), "mmhg"), "760 mmhg"),
            Triple("PRESSURE_TYPE", only(PressureSettings(), "inhg"), "30 inhg"),
            Triple("TEMPERATURE_TYPE", only(TemperatureSettings(), "celsius"), "20 °C"),
            Triple("TEMPERATURE_TYPE", only(TemperatureSettings(), "fahrenheit"), "68 °F"),
            Triple("ALTITUDE_TYPE", only(AltitudeSettings(), "meters"), "100m"),
            Triple("ALTITUDE_TYPE", only(AltitudeSettings(), "feet"), "328f"),
            Triple("ACCURACY_TYPE", only(AccuracySettings(), "meters"), "13m"),
            Triple("ACCURACY_TYPE", only(AccuracySettings(), "feet"), "43f"))
        // Each case overwrites only its own key, so choices stored earlier for other groups stay
        // in place.
        for ((key, settings, expected) in cases) {
            val stamp = show(key, settings)
            val line = when (key) {
                "WIND_TYPE" -> stamp.advanceWindText
                "PRESSURE_TYPE" -> stamp.advancePressureText
                "TEMPERATURE_TYPE" -> stamp.advanceWeatherText
                "ALTITUDE_TYPE" -> stamp.advanceAltitudeText
                else -> stamp.advanceAccuracyText
            }
            // The key is the failure message, naming the group whose line differs.
            assertEquals(key, expected, text(line))
        }
    }

    @Test
    fun eachDateFormatIsTheOneItsLabelShows() {
        val flags = listOf("dayMonthYear", "monthDayYear", "dayMonthYearTime", "monthDayYearTime",
            "dayMonthNameYear", "monthNameDayYear", "dayMonthNameYearTime", "monthNameDayYearTime")
        val patterns = listOf("dd-MM-yyyy", "MM-dd-yyyy", "dd-MM-yyyy hh:mm a", "MM-dd-yyyy hh:mm a",
            "dd-MMMM-yyyy", "MMMM-dd-yyyy", "dd-MMMM-yyyy hh:mm a", "MMMM-dd-yyyy hh:mm a")
        val labels = with(DateTimeOptions) {
            listOf(dateTimeOption1, dateTimeOption2, dateTimeOption3, dateTimeOption4,
                dateTimeOption5, dateTimeOption6, dateTimeOption7, dateTimeOption8)
        }
        // Month 0 is January, so this is the same 25 January 2024, 14:30 that the labels are built
        // from. Under an English locale, pattern 5 gives 25-January-2024.
        val labelDay = GregorianCalendar(2024, 0, 25, 14, 30).time
        for (i in flags.indices) {
            // Each label must be exactly its pattern applied to that day, which ties label i to
            // flag i.
            assertEquals(SimpleDateFormat(patterns[i], Locale.getDefault()).format(labelDay), labels[i])
            val stamp = show("DATE_AND_TIME_DATA", only(DateAndTimeSettings(), flags[i]))
            // The stamp shows the current time, so the expectation formats Date() with the same
            // pattern through Android's DateFormat.
            assertEquals(flags[i], DateFormat.format(patterns[i], Date()).toString(), text(stamp.latitiudedateandtimeText))
        }
    }

    @Test
    fun coordinatesInEachFormatWithTheLatitudeBandLetter() {
        // Decimal and degrees formats each use both lines, so the longitude line must stay
        // visible.
        var stamp = show("LAT_LNG_DATA", only(LatLngSettings(), "decimal"))
        assertEquals(listOf("Lat: 48.8583", "Lng: 2.2945"), listOf(text(stamp.latitiudeText), text(stamp.longitudeText)))
        assertEquals(View.VISIBLE, stamp.longitudeText.visibility)
        stamp = show("LAT_LNG_DATA", only(LatLngSettings(), "degrees"))
        assertEquals(listOf("Lat: 48.8583°", "Lng: 2.2945°"), listOf(text(stamp.latitiudeText), text(stamp.longitudeText)))
        assertEquals(View.VISIBLE, stamp.longitudeText.visibility)
        stamp = show("LAT_LNG_DATA", only(LatLngSettings(), "utm"))
        // UTM shows easting 448251.9 and northing 5411943.8 rounded to whole metres on one line,
        // so the longitude line is gone.
        assertEquals("31U 448252 5411944", text(stamp.latitiudeText))
        assertEquals(View.GONE, stamp.longitudeText.visibility)
        stamp = show("LAT_LNG_DATA", only(LatLngSettings(), "mgrs"))
        // The MGRS digits are the last five of that easting and northing: 448252 gives 48252, and
        // 5411944 gives 11944.
        assertEquals("LatLng 31UDQ 48252 11944", text(stamp.latitiudeText))
        assertEquals(View.GONE, stamp.longitudeText.visibility)
    }

    @Test
    fun hiddenLatLongStaysHiddenInEveryFormat() {
        // TEMPLATE_DATA sits under its own key, so this hidden setting holds while the loop
        // rewrites LAT_LNG_DATA.
        show("TEMPLATE_DATA", StampSettings().apply { latLngEnabled = false })
        for (format in listOf("decimal", "degrees", "utm", "mgrs")) {
            val stamp = show("LAT_LNG_DATA", only(LatLngSettings(), format))
            assertEquals(format, listOf(View.GONE, View.GONE), listOf(stamp.latitiudeText.visibility, stamp.longitudeText.visibility))
        }
    }

    @Test
    fun eachTemplateTickShowsOrHidesItsOwnLines() {
        // mapOf keeps insertion order and each lambda lists its views in a fixed order. When only
        // one flag is off, a flatMap over the values therefore yields the hidden views in the same
        // order as lines(stamp).
        val parts: Map<String, (LocationViewBinding) -> List<View>> = mapOf(
            "mapEnabled" to { v -> listOf(v.mapView) },
            "addressEnabled" to { v -> listOf(v.addressText, v.cityNameText) },
            "latLngEnabled" to { v -> listOf(v.latitiudeText, v.longitudeText) },
            "dateTimeEnabled" to { v -> listOf(v.latitiudedateandtimeText) },
            "logoEnabled" to { v -> listOf(v.logoView) },
            "weatherEnabled" to { v -> listOf(v.weatherLayout) },
            "magneticFieldEnabled" to { v -> listOf(v.magneticFieldLayout) },
            "windEnabled" to { v -> listOf(v.windLayout) },
            "humidityEnabled" to { v -> listOf(v.humidityLayout) },
            "pressureEnabled" to { v -> listOf(v.pressureLayout) },
            "altitudeEnabled" to { v -> listOf(v.altitudeLayout) },
            "accuracyEnabled" to { v -> listOf(v.accuracyLayout) })
        var stamp = show("TEMPLATE_DATA", StampSettings())
        assertEquals(View.VISIBLE, stamp.advanceViewTemplate.visibility)
        // Default settings show everything, so no listed view may be anything but VISIBLE.
        assertEquals(emptyList<View>(), parts.values.flatMap { it(stamp) }.filter { it.visibility != View.VISIBLE })
        // Each round starts from fresh defaults with one flag cleared, so exactly that flag's
        // views must be GONE and no others. A view left INVISIBLE would not count as hidden.
        for ((flag, lines) in parts) {
            val settings = StampSettings()
            StampSettings::class.java.getField(flag).setBoolean(settings, false)
            stamp = show("TEMPLATE_DATA", settings)
            val hidden = parts.values.flatMap { it(stamp) }.filter { it.visibility == View.GONE }
            assertEquals(flag, lines(stamp), hidden)
        }
    }
}
