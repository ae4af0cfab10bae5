/*
 * Drives MainActivity under Robolectric with every runtime permission in ResourceConstants granted
 * before each test. A recording starts and stops with two touch taps on videoRecordingLayout. The
 * tests check the file on external storage, the "videoPath" entry in the "Images" preferences, and
 * the MediaStore titles. A first open is expected to seed the tag and folder tables and create
 * each folder's directory. Shadow geocoder and media scanner classes pin the address in the file
 * name and the uri the gallery opens.
 */
package com.example.cameragpsvideo

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import app.location2.MapWeatherController
import app.styleable.ResourceConstants
import com.example.cameragpsvideo.activities.MainActivity
import com.tools.town.video.map.camera.gps.R
import org.junit.Assert.assertEquals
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
import java.io.File
import java.util.Locale

/** The camera screen's recording jobs: first open, record and stop, the name from the tags, the gallery. */
@RunWith(RobolectricTestRunner::class)
class RecordVideoTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so every use reads the external storage directory of the current test.
     */
    private val storage get() = Environment.getExternalStorageDirectory()

    @Before
    fun permissions() {
        shadowOf(app).grantPermissions(*ResourceConstants.runtimePermissions)
    }

    private fun open(): MainActivity {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestDevice.idle()
        return screen
    }

    /** A finger's tap at the view's centre, so the touch listeners the screen puts on its buttons have their say. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        TestDevice.idle()
    }

    /**
     * The same tap starts a recording when idle and stops it when recording.
     */
    private fun MainActivity.record() = tap(binding.bottomMainscreenLayout1.videoRecordingLayout)

    /**
     * Sorting by _ID lists titles in insertion order, oldest first.
     */
    private fun mediaTitles() = app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Video.Media.TITLE), null, null, MediaStore.Video.Media._ID)!!.use {
        // The sequence ends at the first failed moveToNext, and use closes the cursor.
        generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
    }

    @Test
    fun firstCameraOpenSeedsTagsAndFolders() {
        val dao = open().database!!.getDao()
        assertEquals(listOf("Add Date and Time" to true, "Add Sequence Number" to false, "Add Custom Name 1" to false,
            "Add Custom Name 2" to false, "Add Custom Name 3" to false, "Add Address" to false,
            "Add Latitude and Longitude" to false), dao.getAllTags().map { it.tagName to it.selectionCheck })
        assertEquals(listOf(Triple("Default", "DCIM/Default", true), Triple("Location 1", "DCIM/Location 1", false),
            Triple("Location 2", "DCIM/Location 2", false)), dao.getAll().map { Triple(it.locationName, it.fileLocation, it.selectionCheck) })
        // Each seeded folder must already exist as a directory under external storage after the
        // first open.
        for (folder in dao.getAll()) assertTrue(folder.fileLocation, File(storage, folder.fileLocation).isDirectory)
    }

    @Test
    fun recordAndStopStoresTheVideoAndResetsTheScreen() {
        val screen = open()
        val button = screen.binding.bottomMainscreenLayout1.videoRecordingLayout
        screen.record()
        val timer = screen.binding.topMainscreenLayout2.timerText
        // While recording, the button shows ic_recording_start and the second top bar replaces the
        // first.
        assertEquals(R.drawable.ic_recording_start, shadowOf(button.drawable).createdFromResId)
        assertEquals(View.VISIBLE, screen.binding.topMainscreenLayout2.root.visibility)
        assertEquals(View.GONE, screen.binding.topMainscreenLayout1.root.visibility)
        // Sleeping over one second of real time lets the timer tick once to 00:00:01.
        Thread.sleep(1100)
        TestDevice.idle()
        assertEquals("00:00:01", timer.text.toString())
        screen.record()
        val path = app.getSharedPreferences("Images", Context.MODE_PRIVATE).getString("videoPath", null)
        println("Recorded $path; MediaStore titles ${mediaTitles()}; timer ${timer.text}")
        // The file goes to the selected "Default" folder under the screen's videoFileName. The
        // path is stored in preferences on stop.
        assertEquals(File(storage, "DCIM/Default/${screen.videoFileName}.mp4").path, path)
        assertTrue(File(path!!).length() > 0)
        // Exactly one MediaStore entry exists, and its title is the video's name.
        assertEquals(listOf(screen.videoFileName), mediaTitles())
        // Stopping resets the timer, the button icon and the two top bars.
        assertEquals("00:00:00", timer.text.toString())
        assertEquals(R.drawable.ic_capture_video_icon, shadowOf(button.drawable).createdFromResId)
        assertEquals(View.VISIBLE, screen.binding.topMainscreenLayout1.root.visibility)
        assertEquals(View.GONE, screen.binding.topMainscreenLayout2.root.visibility)
    }

    /** Android's geocoder, answering one place at the opera house and none elsewhere. */
    @Implements(Geocoder::class)
    class OperaHouseGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            if (latitude != -33.75 || longitude != 151.25) emptyList()
            else listOf(Address(Locale.US).apply { setAddressLine(0, "Bennelong Point, Sydney NSW 2000, Australia") })
    }

    @Test
    @Config(shadows = [OperaHouseGeocoder::class])
    fun theNameJoinsTheSelectedTagsOncePerVideo() {
        // No weather cached: the stamp asks for it, and it comes once the screen is laid out. The
        // stamp's coordinates are in UTM, so each redraw shows the longitude line, then hides it.
        MapWeatherController.temperature = 0f
        val weather = HeldWeather(standin.WeatherServer().start())
        System.setProperty("weather.baseUrl", weather.url)
        app.getSharedPreferences("Template_SharedPreference", 0).edit()
            .putString("LAT_LNG_DATA", "{\"decimal\":false,\"utm\":true}").commit()
        TestDevice.online()
        TestDevice.location()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.75; longitude = 151.25; time = 1 })
        val screen = open()
        // The held weather reply is released only after the screen is open.
        weather.release()
        // The test idles until the stamp's address text is filled, then shuts the weather server
        // down.
        TestDevice.idleUntil { screen.binding.advanceLayout.addressText.text.isNotEmpty() }
        weather.stop()
        // commit() writes every option synchronously before the first recording.
        screen.sharedPreference.edit().putString("CustomName1", "Trip")
            .putString("CustomName2", "Day").putString("CustomName3", "Cam").putBoolean("dateAndTime_timeFormat", true)
            .putBoolean("dateAndTime_day", true).putLong("SequenceNumber", 7).putBoolean("dms", true)
            .putBoolean("line1Layout_Address", true).putBoolean("line3Layout_Address", true)
            .putBoolean("line4Layout_Address", true).commit()
        val dao = screen.database!!.getDao()
        // Ids 2 to 7 tick every tag, so the name includes all of them.
        for (id in 2..7) dao.updateChecked(true, id)
        dao.setFolderSelection(false, 1)
        // The selection moves from folder 1 to folder 2, "Location 1", which is where each file is
        // expected.
        dao.setFolderSelection(true, 2)
        val names = (1..2).map {
            // Only the second video is made with the decimal format switched on.
            if (it == 2) screen.sharedPreference.edit().putBoolean("decimal", true).commit()
            screen.record()
            screen.record()
            assertTrue(File(storage, "DCIM/Location 1/${screen.videoFileName}.mp4").isFile)
            screen.videoFileName
        }
        println("Named $names")
        val date = "\\d\\d-\\d\\d-\\d{4}_\\d\\d\\.\\d\\d\\.\\d\\d_[A-Z][a-z]+day_"
        val rest = "_Trip_Day_Cam_Bennelong Point_Australia__"
        // The sequence number goes 7, then 8, once per video. In DMS, -33.75 is S 33°45'0" (0.75 ×
        // 60 = 45) and 151.25 is E 151°15'0".
        assertTrue(names[0], names[0].matches(Regex("${date}7${rest}S 33°45'0\" E 151°15'0\"_")))
        assertTrue(names[1], names[1].matches(Regex("${date}8${rest}Latitude_-33.75_Longitude_151.25_")))
        // Both recordings reach MediaStore with their names as titles, in recording order.
        assertEquals(names, mediaTitles())
    }

    /** The system's media scanner: it reports the scanned file under a content uri. */
    @Implements(MediaScannerConnection::class)
    class ReportingScanner {
        companion object {
            @JvmStatic
            @Implementation
            fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?,
                         callback: MediaScannerConnection.OnScanCompletedListener?) {
                // The callback is answered at once with a fixed video uri, which the gallery test
                // expects the viewer to open.
                callback?.onScanCompleted(paths[0], Uri.parse("content://media/external/video/media/9"))
            }
        }
    }

    @Test
    @Config(shadows = [ReportingScanner::class])
    fun afterARecordingTheGalleryOpensTheLastVideo() {
        val screen = open()
        val gallery = screen.binding.bottomMainscreenLayout1.galleryLayout
        screen.record()
        tap(gallery)
        // A gallery tap while recording starts no activity.
        assertNull("the gallery is blocked while recording", shadowOf(screen).nextStartedActivity)
        screen.record()
        // After stopping, the Glide target tag on the gallery thumbnail names the new file.
        assertTrue(gallery.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString(),
            gallery.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains("${screen.videoFileName}.mp4"))
        tap(gallery)
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("video/*", viewer.type)
        // The viewer opens the uri the scanner reported, not a file path.
        assertEquals(Uri.parse("content://media/external/video/media/9"), viewer.data)
    }

    @Test
    fun beforeAnyRecordingTheGalleryOpensTheNewestVideoOfTheMediaStore() {
        val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val older = app.contentResolver.insert(videos, ContentValues().apply { put(MediaStore.Video.Media.DISPLAY_NAME, "older.mp4") })!!
        val newest = app.contentResolver.insert(videos, ContentValues().apply { put(MediaStore.Video.Media.DISPLAY_NAME, "newest.mp4") })!!
        // Giving the older entry DATE_ADDED 1 makes the other entry the newest by date.
        app.contentResolver.update(older, ContentValues().apply { put(MediaStore.Video.Media.DATE_ADDED, 1) }, null, null)
        val screen = open()
        tap(screen.binding.bottomMainscreenLayout1.galleryLayout)
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(newest, viewer.data)
        // galleryImagePath points at the same MediaStore id as the video that was opened.
        assertEquals(ContentUris.parseId(newest), ContentUris.parseId(Uri.parse(screen.galleryImagePath)))
    }

    @Test
    fun withoutStorageTheGalleryTapAsksForIt() {
        // Storage permissions are denied after @Before granted them.
        shadowOf(app).denyPermissions(*ResourceConstants.storagePermissions)
        val screen = open()
        tap(screen.binding.bottomMainscreenLayout1.galleryLayout)
        val request = shadowOf(screen).lastRequestedPermission
        // The gallery tap requests exactly the storage permissions, with request code 1.
        assertEquals(1, request.requestCode)
        assertEquals(ResourceConstants.storagePermissions.toList(), request.requestedPermissions.toList())
    }
}
