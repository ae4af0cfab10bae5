/*
 * Drives MapActivity under Robolectric. The location mode (0 Automatic, 1 Manual) lives in
 * "Template_SharedPreference" under "spinnerPosition", and the fragment in R.id.automaticFragment
 * is identified by its tag. @Before gives each test the same device state, and open writes the
 * mode before the activity is built so the activity can restore it. Saved places are seeded and
 * checked through the Room dao. StreetGeocoder answers with an address built from the coordinates,
 * so expected text can be worked out from the position, and it records whether a lookup ran on the
 * main looper.
 */
package com.example.cameragpsvideo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.location.AutomaticFragment
import com.example.cameragpsvideo.activities.MapActivity
import com.example.cameragpsvideo.roomdatabase.DatabaseClass
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseLocationEntity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.tools.town.video.map.camera.gps.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The map screen: location mode, the current place, and the saved places for the stamp. */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("Template_SharedPreference", Context.MODE_PRIVATE)
    /**
     * The database is built on first use, so only tests that seed or read places open it.
     */
    private val dao by lazy {
        Room.databaseBuilder(app, DatabaseClass::class.java, "GPS_MAP_Camera").allowMainThreadQueries().build().getDao()
    }

    /** Android's geocoder, naming the street after the position asked about; it notes a lookup that holds up the screen. */
    @Implements(Geocoder::class)
    class StreetGeocoder {
        /**
         * This flag lives in a companion object, so it outlives any one shadow instance and has to
         * be reset before each test.
         */
        companion object { var askedOnTheMainThread = false }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
            // The flag is set only when the call runs on the main looper. The automatic test
            // asserts that this never happens.
            if (Looper.myLooper() == Looper.getMainLooper()) askedOnTheMainThread = true
            return listOf(Address(Locale.US).apply {
                // For (51.5, -0.125) the address line is "51.5 -0.125 Street". The other fields
                // are fixed, so every lookup gives the same city, state and country.
                setAddressLine(0, "$latitude $longitude Street"); locality = "Paris"; adminArea = "IDF"; countryName = "France"
            })
        }
    }

    @Before
    fun device() {
        // The framework spinner, not Robolectric's shortcut: it tells its listener after layout, with the chosen view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Every test starts online, with location on and fine location granted. Individual tests
        // switch these off with online(false) or location(false) where they need to.
        TestDevice.online()
        TestDevice.location()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StreetGeocoder.askedOnTheMainThread = false
    }

    /**
     * This sets only the GPS provider's last fix, with a fixed time of 1.
     */
    private fun lastLocation(latitude: Double, longitude: Double) =
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = 1 })

    /**
     * Id 0 lets Room assign keys in insertion order. City, state and country are fixed fillers,
     * and a place starts unselected unless asked.
     */
    private fun place(title: String, latitude: Double, longitude: Double, address: String, selected: Boolean = false) =
        runBlocking { dao.insert(RoomDatabaseLocationEntity(0, title, latitude, longitude, address, "City", "State", "Country", selected)) }

    /**
     * The controller is kept so a test can drive pause, stop and destroy on the same activity.
     */
    private lateinit var controller: ActivityController<MapActivity>

    private fun open(mode: Int): MapActivity {
        // commit() writes synchronously, so the stored mode is in place before the activity is
        // created.
        prefs.edit().putInt("spinnerPosition", mode).commit()
        controller = Robolectric.buildActivity(MapActivity::class.java).setup()
        TestDevice.idle()
        return controller.get()
    }

    /**
     * Whichever fragment currently sits in the container is returned, or null if none does. Its
     * tag tells the tests which mode is showing.
     */
    private fun MapActivity.shown() = supportFragmentManager.findFragmentById(R.id.automaticFragment)
    private fun MapActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MapActivity.rows(): List<View> = findViewById<RecyclerView>(R.id.locationAddRecycler).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MapActivity.menu(row: Int, item: Int) {
        // The anchor click opens the row's popup menu. The item listener is then called directly,
        // as if the user had picked that item.
        rows()[row].findViewById<View>(R.id.anchorView).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    @Test
    fun theStoredModeIsRestoredAndAChoiceIsStoredAndShown() {
        val screen = open(1)
        val spinner = screen.findViewById<Spinner>(R.id.actionbarSpinner)
        assertEquals(listOf("Automatic", "Manual"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        // Mode 1, stored before opening, is restored as the spinner's selection.
        assertEquals(1, spinner.selectedItemPosition)
        assertEquals("ManualFragment", screen.shown()!!.tag)
        spinner.setSelection(0)
        TestDevice.idle()
        println("Mode chosen: ${prefs.getInt("spinnerPosition", -1)}, shown ${screen.shown()}")
        // Choosing position 0 stores 0 and swaps in the automatic fragment.
        assertEquals(0, prefs.getInt("spinnerPosition", -1))
        assertEquals("AutomaticFragment", screen.shown()!!.tag)

        // Manual again, added over the automatic fragment: its list, on a white ground, hides that fragment.
        spinner.setSelection(1)
        TestDevice.idle()
        val list = screen.shown()!!.requireView()
        assertEquals("ManualFragment", screen.shown()!!.tag)
        assertEquals(Color.WHITE, (list.background as ColorDrawable).color)
    }

    @Test
    fun withLocationOffTheChoiceIsStoredAndOnlyAToastShows() {
        TestDevice.location(false)
        val screen = open(0)
        // With location off, opening in automatic mode shows only the locationon toast.
        assertEquals(app.getString(R.string.locationon), ShadowToast.getTextOfLatestToast())
        screen.findViewById<Spinner>(R.id.actionbarSpinner).setSelection(1)
        TestDevice.idle()
        assertEquals(1, prefs.getInt("spinnerPosition", -1))
        // The choice is still stored, but no fragment is put in the container.
        assertNull(screen.shown())
    }

    @Test
    @Config(shadows = [StreetGeocoder::class])
    fun automaticModeCentresOnTheLastPlaceAndShowsItsAddress() {
        lastLocation(51.5, -0.125)
        val screen = open(0)
        val map = (screen.shown() as AutomaticFragment).gMap
        // The automatic map starts centred on the last known fix.
        assertEquals(LatLng(51.5, -0.125), map.cameraPosition.target)
        val shown = listOf(R.id.latitudeTextView, R.id.longitudeTextView, R.id.addressTextView, R.id.cityTextView,
            R.id.stateTextView, R.id.countyTextView).map { screen.text(it) }
        println("Automatic mode shows $shown")
        // The coordinates are shown as given, and the address fields come from StreetGeocoder for
        // that same position.
        assertEquals(listOf("51.5", "-0.125", "51.5 -0.125 Street", "Paris", "IDF", "France"), shown)
        // The address lookup ran off the main thread.
        assertFalse(StreetGeocoder.askedOnTheMainThread)

        map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(0.0, 0.0)))
        screen.findViewById<View>(R.id.currentLocation).performClick()
        TestDevice.idle()
        // Tapping currentLocation re-centres the camera from (0, 0) back to the last fix, with no
        // error toast.
        assertEquals(LatLng(51.5, -0.125), map.cameraPosition.target)
        assertNull(ShadowToast.getTextOfLatestToast())

        val panel = screen.findViewById<View>(R.id.scrollView)
        screen.findViewById<View>(R.id.mapSize).performClick()
        // The mapSize button toggles the details panel between GONE and VISIBLE.
        assertEquals(View.GONE, panel.visibility)
        screen.findViewById<View>(R.id.mapSize).performClick()
        assertEquals(View.VISIBLE, panel.visibility)

        // The user leaves while the address of a re-centre is still to be looked up.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // Uncaught exceptions are collected instead of ending the test thread. The finally block
        // restores the old handler even if an assertion fails.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            screen.findViewById<View>(R.id.currentLocation).performClick()
            // The activity is destroyed straight after a re-centre, before idling runs any lookup
            // still waiting.
            controller.pause().stop().destroy()
            TestDevice.idle()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun withoutALastPlaceTheFirstFixFillsTheDetails() {
        val screen = open(0)
        screen.findViewById<View>(R.id.currentLocation).performClick()
        // With no last fix, a re-centre tap shows the error1 toast.
        assertEquals(app.getString(R.string.error1), ShadowToast.getTextOfLatestToast())
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.25; longitude = -3.75; time = 2 })
        TestDevice.idle()
        assertEquals(listOf("40.25", "-3.75"), listOf(screen.text(R.id.latitudeTextView), screen.text(R.id.longitudeTextView)))
    }

    @Test
    fun savedPlacesAreListedAndATapPicksOneForTheStamp() {
        // Home is unselected and Work is selected before the screen opens.
        place("Home", 51.5, -0.125, "1 Road")
        place("Work", 48.75, 2.25, "2 Rue", selected = true)
        val screen = open(1)
        val rows = screen.rows().map { it.text(R.id.nameText) to it.text(R.id.textView) }
        println("Saved places listed: $rows")
        assertEquals(listOf("Home" to "1 Road", "Work" to "2 Rue"), rows)
        // With saved places listed, locationIcon is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.locationIcon).visibility)
        screen.rows()[0].performClick()
        // The selection moves to the tapped row: Home becomes true and Work is cleared.
        assertEquals(listOf(true, false), dao.getAllLocations().map { it.selectionCheck })
        // A tap sets result code 1 and finishes the screen.
        assertEquals(1, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        // A tap on the place in use takes it off the stamp.
        open(1).rows()[0].performClick()
        assertEquals(listOf(false, false), dao.getAllLocations().map { it.selectionCheck })
    }

    @Test
    fun aRowIsRenamedSharedAndDeleted() {
        place("Home", 51.5, -0.125, "1 Road")
        place("Work", 48.75, 2.25, "2 Rue")
        val screen = open(1)
        screen.menu(0, R.id.editTitle)
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.titleEditText).setText("Flat")
        rename.findViewById<View>(R.id.textViewDone).performClick()
        TestDevice.idle()
        // The rename is written to the dao and shown in row 0 without reopening the screen.
        assertEquals(listOf("Flat", "Work"), dao.getAllLocations().map { it.title })
        assertEquals("Flat", screen.rows()[0].text(R.id.nameText))

        screen.menu(0, R.id.share)
        val chooser = shadowOf(screen).nextStartedActivity
        // The share intent is wrapped in a chooser. The shared text is built from row 0's latitude
        // and longitude, separated by a comma.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("http://maps.google.com/maps?saddr=51.5,-0.125",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        screen.menu(1, R.id.delete)
        // The delete only happens after the confirmation dialog's yes button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewYes).performClick()
        TestDevice.idle()
        assertEquals(listOf("Flat"), dao.getAllLocations().map { it.title })
        assertEquals(listOf("Flat"), screen.rows().map { it.text(R.id.nameText) })
        // One place is left, so the icon stays hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.locationIcon).visibility)
        screen.menu(0, R.id.delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewYes).performClick()
        TestDevice.idle()
        assertEquals(0, dao.getAllLocations().size)
        assertEquals(0, screen.rows().size)
        // Once the list is empty, locationIcon and manulaInstruction are both shown.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.locationIcon).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.manulaInstruction).visibility)
    }

    @Test
    @Config(shadows = [StreetGeocoder::class])
    fun aPlaceAddedOnTheMapIsSavedAndListed() {
        lastLocation(51.5, -0.125)
        val screen = open(1)
        // With no saved places, the manual list shows locationIcon.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.locationIcon).visibility)
        screen.findViewById<View>(R.id.addLocation).performClick()
        TestDevice.idle()
        val editing = screen.shown() as AutomaticFragment
        // addLocation swaps in an AutomaticFragment tagged "AutomaticFragment2" and shows done.
        // The latitude field starts from the last fix.
        assertEquals("AutomaticFragment2", editing.tag)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.done).visibility)
        assertEquals("51.5", screen.text(R.id.manualLatitudeEditText))
        // Moving the camera refills every manual field from the new centre through StreetGeocoder.
        editing.gMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(48.75, 2.25)))
        TestDevice.idle()
        val fields = listOf(R.id.manualLatitudeEditText, R.id.manualLongitudeEditText, R.id.manualAddressEditText,
            R.id.manualCityEditText, R.id.manualStateEditText, R.id.manualCountyEditText).map { screen.text(it) }
        assertEquals(listOf("48.75", "2.25", "48.75 2.25 Street", "Paris", "IDF", "France"), fields)
        screen.findViewById<EditText>(R.id.manualTitleEditText).setText("Office")
        screen.findViewById<View>(R.id.done).performClick()
        TestDevice.idle(2)
        val saved = dao.getAllLocations().single()
        println("Saved ${saved.title} ${saved.latitude},${saved.longitude} ${saved.address}; list ${screen.rows().map { it.text(R.id.nameText) }}")
        // The place is saved with the camera position and the geocoded fields, and it is not
        // selected.
        assertEquals(listOf("Office", 48.75, 2.25, "48.75 2.25 Street", "Paris", "IDF", "France", false),
            listOf(saved.title, saved.latitude, saved.longitude, saved.address, saved.cityName, saved.stateName, saved.countryName, saved.selectionCheck))
        // After saving, the screen returns to the manual list, where the new place appears and
        // done is hidden.
        assertEquals("ManualFragment", screen.shown()!!.tag)
        assertEquals(listOf("Office"), screen.rows().map { it.text(R.id.nameText) })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.done).visibility)
    }

    @Test
    fun doneRefusesWithoutATitleOfflineAndWithLocationOff() {
        lastLocation(51.5, -0.125)
        val screen = open(1)
        screen.findViewById<View>(R.id.addLocation).performClick()
        TestDevice.idle()
        val done = screen.findViewById<View>(R.id.done)
        // The checks run in order: title first, then internet, then GPS, and each failure shows
        // its own toast.
        done.performClick()
        assertEquals(app.getString(R.string.enter_title), ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.manualTitleEditText).setText("Office")
        TestDevice.online(false)
        done.performClick()
        assertEquals(app.getString(R.string.turn_internet_on), ShadowToast.getTextOfLatestToast())
        TestDevice.online()
        TestDevice.location(false)
        done.performClick()
        assertEquals(app.getString(R.string.turn_GPS_on), ShadowToast.getTextOfLatestToast())
        TestDevice.idle()
        assertEquals(0, dao.getAllLocations().size)
        // Nothing is saved after any of the refusals, and the add fragment stays shown.
        assertEquals("AutomaticFragment2", screen.shown()!!.tag)
    }

    @Test
    fun backClosesWithTheModeAsResult() {
        val list = open(1)
        list.findViewById<View>(R.id.btn_back).performClick()
        // The result code is the mode: 1 when leaving the manual list with its back button.
        assertEquals(1, shadowOf(list).resultCode)
        assertTrue(list.isFinishing)
        val automatic = open(0)
        automatic.onBackPressed()
        // Leaving automatic mode with the system back gives 0.
        assertEquals(0, shadowOf(automatic).resultCode)
        assertTrue(automatic.isFinishing)
    }
}
