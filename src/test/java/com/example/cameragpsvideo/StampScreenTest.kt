/*
 * Tests StampActivity, where the user picks which parts of the location stamp show and in which
 * units, together with the stamp preview it draws and the stamp MainActivity shows. PlaceGeocoder
 * replaces Android's Geocoder so that every address lookup returns one Paris address. setUp gives
 * the device a fixed Paris GPS fix and points weather requests at a local server through the
 * weather.baseUrl system property. The extension helpers let the main looper lay out the option
 * RecyclerView before they read or tap its rows, and stored reads the JSON that each choice is
 * saved as.
 */
package com.example.cameragpsvideo

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.location.ui.LocationViewBinding
import app.location2.MapWeatherController
import app.styleable.ResourceConstants
import com.example.cameragpsvideo.activities.MainActivity
import com.example.cameragpsvideo.activities.StampActivity
import com.example.cameragpsvideo.roomdatabase.DatabaseClass
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseLocationEntity
import androidx.room.Room
import com.tools.town.video.map.camera.gps.R
import dateformat.DateTimeOptions
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.Date
import java.util.Locale

/** Android's Geocoder answering every look-up with [PlaceGeocoder.address]. */
@Implements(Geocoder::class)
class PlaceGeocoder {
    companion object {
        val address = Address(Locale.US).apply {
            setAddressLine(0, "5 Av. Anatole France, 75007 Paris")
            locality = "Paris"
            countryName = "France"
        }
    }

    /**
     * Replaces Geocoder.getFromLocation for any coordinates and any maxResults, always returning a
     * one-item list.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOf(address)
}

/** An option of a group, the key and flag it is stored under, and the stamp line and text it gives. */
private class Choice(val group: String, val option: String, val key: String, val flag: String, val line: TextView, val text: String)

/** The stamp screen, its stamp preview and the camera screen's stamp. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp", shadows = [PlaceGeocoder::class])
class StampScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new server per test instance; setUp starts it and tearDown stops it.
     */
    private val server = standin.WeatherServer()

    @Before
    fun setUp() {
        // The weather values are static and the stamp draws from them. They are zeroed here so
        // values set by one test do not appear in the next.
        MapWeatherController.temperature = 0f
        MapWeatherController.windSpeed = 0f
        MapWeatherController.pressure = 0f
        MapWeatherController.humidity = ""
        // Granting the runtime permissions up front lets the activities read location without a
        // permission prompt.
        shadowOf(app).grantPermissions(*ResourceConstants.runtimePermissions)
        TestDevice.online()
        TestDevice.location()
        val paris = Location(LocationManager.GPS_PROVIDER).apply {
            // Altitude 100 m is the source of "328f" in feet (100 × 3.2808 ≈ 328). The fix becomes
            // the last known GPS location, which the automatic place uses.
            latitude = 48.8583; longitude = 2.2945; accuracy = 12.6f; altitude = 100.0; time = 1
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, paris)
        // start returns the server's base URL, which the weather requests read from this property.
        System.setProperty("weather.baseUrl", server.start())
    }

    @After
    fun tearDown() {
        // The property is cleared before the server stops, so a later test never points at a
        // stopped server.
        System.clearProperty("weather.baseUrl")
        server.stop()
    }

    /**
     * Running the main looper for 100 ms lets the RecyclerView bind and lay out rows after a tap.
     */
    private fun idleLayout() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The titles of the option list's rows as shown. */
    private fun StampActivity.rows(): List<String> {
        // Only rows that are laid out exist as children. The h2000dp screen height in @Config
        // makes every row a child, so the list is complete.
        idleLayout()
        val list = binding.stampRecycler
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(titleOf(list.getChildAt(it))).text.toString() }
    }

    /**
     * Group rows keep their title in parent_Title and option rows in child_Title.
     */
    private fun titleOf(row: View) = if (row.id == R.id.parentLayout) R.id.parent_Title else R.id.child_Title

    /** Taps the group row [group], or its option [option] when given. */
    private fun StampActivity.tap(group: String, option: String? = null) {
        idleLayout()
        val list = binding.stampRecycler
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val header = rows.indexOfFirst { it.id == R.id.parentLayout && it.findViewById<TextView>(R.id.parent_Title).text == group }
        // An option is searched only among the child rows directly under its group header, so a
        // name used twice picks the right row. Examples are "Feet" under both Altitude and
        // Accuracy, and "Wind" as both a group and a Template option. If the group is closed,
        // takeWhile yields nothing and first throws NoSuchElementException.
        val row = if (option == null) rows[header] else rows.drop(header + 1).takeWhile { it.id == R.id.childLayout }
            .first { it.findViewById<TextView>(R.id.child_Title).text == option }
        row.performClick()
    }

    /** Whether the option [option] of [group] shows the blue tick (the group is opened and closed again). */
    private fun StampActivity.ticked(group: String, option: String): Boolean {
        // tap toggles the group, so the group must be closed on entry. It is closed again before
        // returning, leaving the tree as it was.
        tap(group)
        idleLayout()
        val list = binding.stampRecycler
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val header = rows.indexOfFirst { it.id == R.id.parentLayout && it.findViewById<TextView>(R.id.parent_Title).text == group }
        val row = rows.drop(header + 1).first { it.findViewById<TextView>(R.id.child_Title).text == option }
        val tick = shadowOf(row.findViewById<ImageView>(R.id.selectionCheck).drawable).createdFromResId
        tap(group)
        return tick == R.drawable.ic_bluecheck
    }

    /** Saves [places] and puts the stamp in manual mode, as the map screen does. */
    private fun manualMode(vararg places: RoomDatabaseLocationEntity) {
        app.getSharedPreferences("Template_SharedPreference", 0).edit().putInt("spinnerPosition", 1).commit()
        // Uses the same database name as the app, so the activity built afterwards reads these
        // rows.
        val db = Room.databaseBuilder(app, DatabaseClass::class.java, "GPS_MAP_Camera").allowMainThreadQueries().build()
        // insert suspends, and runBlocking waits until every place is saved before the activity is
        // built.
        runBlocking { places.forEach { db.getDao().insert(it) } }
    }

    /** The stamp's temperature, wind, humidity and pressure lines. */
    private fun LocationViewBinding.weather() =
        listOf(advanceWeatherText, advanceWindText, advanceHumidityText, advancePressureText).map { it.text.toString() }

    /**
     * Returns null for a key never saved, so the !! in the tests fails right there.
     */
    private fun stored(key: String) = app.getSharedPreferences("Template_SharedPreference", 0).getString(key, null)

    @Test
    fun stampScreenOpensFromTheCameraMenuWithPreviewAndOptionTree() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opens the overflow menu before tapping its stamp entry.
        main.binding.topMainscreenLayout1.otherLayout.performClick()
        main.menuPopup.contentView.findViewById<View>(R.id.stampLayout).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(StampActivity::class.java.name, started.component!!.className)

        // Built from the intent the menu started, so the screen gets exactly what MainActivity
        // sent.
        val stamp = Robolectric.buildActivity(StampActivity::class.java, started).setup().get()
        val preview = stamp.binding.advanceLayout
        // "Lat: 0.0" is the text before the location arrives; the wait ends when the real fix
        // replaces it.
        TestDevice.idleUntil { preview.latitiudeText.text != "Lat: 0.0" }
        assertEquals(View.VISIBLE, preview.stampLayout.visibility)
        assertEquals("Lat: 48.8583", preview.latitiudeText.text.toString())
        val sections = listOf("Template", "GPS coordinates", "Date and time", "Temperature units", "Wind", "Pressure", "Altitude", "Accuracy")
        assertEquals(sections, stamp.rows())
        // Opening Wind puts its four unit rows directly after the header, and tapping it again
        // removes them.
        stamp.tap("Wind")
        assertEquals(listOf("Template", "GPS coordinates", "Date and time", "Temperature units", "Wind",
            "km/h", "mph", "m/s", "kt", "Pressure", "Altitude", "Accuracy"), stamp.rows())
        stamp.tap("Wind")
        assertEquals(sections, stamp.rows())
    }

    @Test
    fun hidingAStampPartIsStoredAndHidesItOnThePreviewAndTheCameraStamp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(View.VISIBLE, main.get().binding.advanceLayout.windLayout.visibility)
        // The main screen is paused, not destroyed, so resume later shows whether it rereads the
        // stored template.
        main.pause()

        val stamp = Robolectric.buildActivity(StampActivity::class.java).setup().get()
        stamp.tap("Template")
        stamp.tap("Template", "Wind")
        // Hiding Wind writes windEnabled false into the TEMPLATE_DATA JSON, hides the wind line on
        // the preview and clears its tick.
        assertTrue(stored("TEMPLATE_DATA")!!.contains("\"windEnabled\":false"))
        assertEquals(View.GONE, stamp.binding.advanceLayout.windLayout.visibility)
        assertEquals(false, stamp.ticked("Template", "Wind"))
        stamp.binding.btnBack.performClick()
        assertTrue(stamp.isFinishing)

        main.resume()
        // The camera stamp picks up the hidden wind line on resume, with no restart.
        assertEquals(View.GONE, main.get().binding.advanceLayout.windLayout.visibility)
    }

    @Test
    fun choosingAFormatStoresItsGroupAndWritesTheStampInIt() {
        // These weather values give the converted texts below. For example, 20 °C × 9/5 + 32 = 68
        // °F, and 1013 hPa × 0.02953 ≈ 29.9, which the stamp shows as 30 inhg.
        MapWeatherController.temperature = 20f
        MapWeatherController.windSpeed = 5f
        MapWeatherController.pressure = 1013f
        val stamp = Robolectric.buildActivity(StampActivity::class.java).setup().get()
        val view = stamp.binding.advanceLayout
        val now = Date()
        // Each choice has the group and option to tap, the preference key and JSON flag it is
        // saved under, and the stamp line with its expected text. The date line is compared with
        // today's date in dd-MMMM-yyyy form.
        val choices = listOf(
            Choice("GPS coordinates", "UTM", "LAT_LNG_DATA", "utm", view.latitiudeText, "31U 448252 5411944"),
            Choice("Date and time", DateTimeOptions.dateTimeOption5, "DATE_AND_TIME_DATA", "dayMonthNameYear",
                view.latitiudedateandtimeText, DateFormat.format("dd-MMMM-yyyy", now).toString()),
            Choice("Temperature units", "Fahrenheit", "TEMPERATURE_TYPE", "fahrenheit", view.advanceWeatherText, "68 °F"),
            Choice("Wind", "kt", "WIND_TYPE", "knots", view.advanceWindText, "9.5 kt"),
            Choice("Pressure", "inHg", "PRESSURE_TYPE", "inhg", view.advancePressureText, "30 inhg"),
            Choice("Altitude", "Feet", "ALTITUDE_TYPE", "feet", view.advanceAltitudeText, "328f"),
            Choice("Accuracy", "Feet", "ACCURACY_TYPE", "feet", view.advanceAccuracyText, "43f"))
        for (choice in choices) with(choice) {
            stamp.tap(group)
            stamp.tap(group, option)
            // Strips every false entry and then a trailing comma, so exactly one true flag must
            // remain. For example, {"dms":false,"utm":true} becomes {"utm":true}, and
            // {"utm":true,"dms":false} becomes {"utm":true,} and then {"utm":true}.
            assertEquals("{\"$flag\":true}", stored(key)!!.replace(Regex("\"\\w+\":false,?"), "").replace(",}", "}"))
            assertEquals(text, line.text.toString())
            assertTrue("$group tick", stamp.ticked(group, option))
        }
        // After UTM is chosen, the single coordinate line replaces both, so the longitude line is
        // hidden.
        assertEquals(View.GONE, view.longitudeText.visibility)
    }

    @Test
    fun automaticPlaceIsTheLastLocationWithGeocodedAddressAndCity() {
        val stamp = Robolectric.buildActivity(StampActivity::class.java).setup().get()
        val view = stamp.binding.advanceLayout
        // Waits for both the location and the geocoded address, because they arrive separately.
        TestDevice.idleUntil { view.latitiudeText.text != "Lat: 0.0" && view.addressText.text.isNotEmpty() }
        assertEquals("Lat: 48.8583", view.latitiudeText.text.toString())
        assertEquals("Lng: 2.2945", view.longitudeText.text.toString())
        assertEquals("5 Av. Anatole France, 75007 Paris", view.addressText.text.toString())
        assertEquals("Paris France", view.cityNameText.text.toString())
    }

    @Test
    fun manualPlaceIsTheSavedPlaceSelectedOnTheMapScreen() {
        // Two places are saved. The stamp shows Office, the entry whose last argument is true, and
        // not Home.
        manualMode(RoomDatabaseLocationEntity(0, "Home", 51.5, -0.12, "1 Road", "London", "England", "UK", false),
            RoomDatabaseLocationEntity(0, "Office", -33.857, 151.215, "2 Street", "Sydney", "NSW", "Australia", true))
        val stamp = Robolectric.buildActivity(StampActivity::class.java).setup().get()
        val view = stamp.binding.advanceLayout
        TestDevice.idleUntil { view.latitiudeText.text != "Lat: 0.0" }
        assertEquals("Lat: -33.857", view.latitiudeText.text.toString())
        assertEquals("Lng: 151.215", view.longitudeText.text.toString())
    }

    @Test
    fun weatherComesFromTheServerTheSettingPointsAt() {
        val stamp = Robolectric.buildActivity(StampActivity::class.java).setup().get()
        val view = stamp.binding.advanceLayout
        TestDevice.idleUntil { view.advanceWeatherText.text != "0 °C" }
        // The stand-in's answer for Paris in metric units: 5.57 °C, 5.89 m/s, 45 %, 1013 hPa.
        assertEquals(listOf("6 °C", "21.2 km/h", "45.0", "1013.0 hpa"), view.weather())

        // The coordinates in UTM: each redraw of the stamp shows the longitude line, then hides it.
        stamp.tap("GPS coordinates")
        stamp.tap("GPS coordinates", "UTM")
        // A second place, the one saved and chosen in manual mode, whose weather comes once the
        // screen is laid out. The stand-in's answer there: 18.75 °C, 3.25 m/s, 78 %, 1006 hPa.
        manualMode(RoomDatabaseLocationEntity(0, "Rio", -22.5, -43.5, "", "Rio de Janeiro", "RJ", "Brazil", true))
        // HeldWeather takes the running server's URL, and its own url becomes the base URL that
        // the next activity uses.
        val weather = HeldWeather(System.getProperty("weather.baseUrl"))
        System.setProperty("weather.baseUrl", weather.url)
        val rio = Robolectric.buildActivity(StampActivity::class.java).setup().get().binding.advanceLayout
        idleLayout()
        // release runs only after idleLayout, so the weather answer reaches an activity that is
        // already laid out.
        weather.release()
        // 18.75 °C rounds to 19, and 3.25 m/s × 3.6 = 11.7 km/h.
        TestDevice.idleUntil { rio.advanceWeatherText.text == "19 °C" }
        weather.stop()
        assertEquals(listOf("19 °C", "11.7 km/h", "78.0", "1006.0 hpa"), rio.weather())
    }

    @Test
    fun aFailedWeatherRequestKeepsTheValuesTheStampHas() {
        // These values are what the stamp keeps: 5 m/s × 3.6 = 18 km/h, and the pressure and
        // humidity show unchanged.
        MapWeatherController.windSpeed = 5f
        MapWeatherController.pressure = 1000f
        MapWeatherController.humidity = "70.0"
        // A path the server does not know: it answers 404.
        System.setProperty("weather.baseUrl", System.getProperty("weather.baseUrl") + "missing/")
        val stamp = Robolectric.buildActivity(StampActivity::class.java).setup().get()
        val view = stamp.binding.advanceLayout
        // The stamp is redrawn for the new place once the request has failed.
        TestDevice.idleUntil { view.latitiudeText.text != "Lat: 0.0" }
        assertEquals("Lat: 48.8583", view.latitiudeText.text.toString())
        assertEquals("18 km/h", view.advanceWindText.text.toString())
        assertEquals("70.0", view.advanceHumidityText.text.toString())
        assertEquals("1000.0 hpa", view.advancePressureText.text.toString())
    }

    @Test
    fun anOptionIsFiledUnderItsOwnGroupWhateverWasOpenedOrClosedLast() {
        val stamp = Robolectric.buildActivity(StampActivity::class.java).setup().get()
        // Wind and Pressure are both open when the mph option is tapped, yet the choice is still
        // saved under WIND_TYPE.
        stamp.tap("Wind")
        stamp.tap("Pressure")
        stamp.tap("Wind", "mph")
        assertTrue(stored("WIND_TYPE")!!.contains("\"mph\":true"))

        // After more groups are opened and closed, the kt option is still saved under WIND_TYPE,
        // with the flag name knots.
        stamp.tap("Wind")
        stamp.tap("Template")
        stamp.tap("Template")
        stamp.tap("Wind", "kt")
        assertTrue(stored("WIND_TYPE")!!.contains("\"knots\":true"))
    }
}
