/*
 * Drives FolderActivity under Robolectric and checks its save folders two ways. One reading is the
 * screen's own dao rows as (id, name, selected); the other is the RecyclerView rows as (name,
 * radio checked). An empty database gets three default folders, while a database that already has
 * rows is listed as it is. Adding a folder goes through the dialog opened by
 * addMoreLocationButton, and choosing a folder goes through a row's radio button.
 */
package com.example.cameragpsvideo

import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.example.cameragpsvideo.activities.FolderActivity
import com.example.cameragpsvideo.roomdatabase.DatabaseClass
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity
import com.tools.town.video.map.camera.gps.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The folder screen: list the save folders, add one, choose the one videos go to, back. */
@RunWith(RobolectricTestRunner::class)
class FolderScreenTest {
    private fun open(): FolderActivity {
        val screen = Robolectric.buildActivity(FolderActivity::class.java).setup().get()
        TestDevice.idle()
        return screen
    }

    /** What the list shows: each row's name and whether its radio button is checked. */
    private fun shown(screen: FolderActivity): List<Pair<String, Boolean>> {
        // Only attached children are read, so the result lists the rows that are laid out. With
        // three to four folders, every row is attached.
        val list = screen.findViewById<RecyclerView>(R.id.fileLocation_recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.locationName).text.toString() to it.findViewById<RadioButton>(R.id.fileLocationRadioButton).isChecked
        }
    }

    /**
     * The screen's own database field is used, so these rows are exactly what the activity sees.
     * The !! fails if the screen never opened it.
     */
    private fun rows(screen: FolderActivity) = screen.database!!.getDao().getAll().map { Triple(it.id, it.locationName, it.selectionCheck) }

    @Test
    fun openingSeedsAndListsTheDefaultFolders() {
        val screen = open()
        // Seeding gives ids 1 to 3, with only "Default" selected.
        assertEquals(listOf(Triple(1, "Default", true), Triple(2, "Location 1", false), Triple(3, "Location 2", false)), rows(screen))
        assertEquals(listOf("Default" to true, "Location 1" to false, "Location 2" to false), shown(screen))
    }

    @Test
    fun openingListsStoredFoldersWithoutSeeding() {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseClass::class.java, "GPS_MAP_Camera").allowMainThreadQueries().build()
        // Id 0 lets Room assign the key, which the assertion expects to be 1. The database is
        // closed before the screen opens its own instance.
        runBlocking { db.getDao().insert(RoomDatabaseEntity(0, "Trips", "DCIM/Trips", true)) }
        db.close()
        val screen = open()
        // The stored folder is the only row, which shows that the screen seeds nothing when a row
        // already exists.
        assertEquals(listOf(Triple(1, "Trips", true)), rows(screen))
        assertEquals(listOf("Trips" to true), shown(screen))
    }

    @Test
    fun addingAFolderStoresItAndListsIt() {
        val screen = open()
        screen.findViewById<android.view.View>(R.id.addMoreLocationButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.folderNameET).setText("Trips")
        dialog.findViewById<TextView>(R.id.okay).performClick()
        TestDevice.idle()
        val added = screen.database!!.getDao().getAll().last()
        // The path is "DCIM/" followed by the typed name, and a new folder starts unselected.
        assertEquals(listOf("Trips", "DCIM/Trips", false), listOf(added.locationName, added.fileLocation, added.selectionCheck))
        assertEquals("Trips" to false, shown(screen).last())
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun anEmptyFolderNameIsRefused() {
        val screen = open()
        screen.findViewById<android.view.View>(R.id.addMoreLocationButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Okay is pressed with the name field left empty.
        dialog.findViewById<TextView>(R.id.okay).performClick()
        assertEquals("Please enter folder name", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // The count is still the three seeded rows, so nothing was inserted.
        assertEquals(3, rows(screen).size)
    }

    @Test
    fun choosingAFolderSelectsOnlyItsRow() {
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.fileLocation_recyclerView)
        // Child 2 is the third seeded row, "Location 2".
        list.getChildAt(2).findViewById<RadioButton>(R.id.fileLocationRadioButton).performClick()
        TestDevice.idle()
        // Selection is exclusive: the previous "Default" choice is cleared in the table and on
        // screen.
        assertEquals(listOf(Triple(1, "Default", false), Triple(2, "Location 1", false), Triple(3, "Location 2", true)), rows(screen))
        assertEquals(listOf("Default" to false, "Location 1" to false, "Location 2" to true), shown(screen))
    }

    @Test
    fun backLeavesTheScreen() {
        val screen = open()
        screen.findViewById<android.view.View>(R.id.btn_back).performClick()
        assertTrue(screen.isFinishing)
    }
}
