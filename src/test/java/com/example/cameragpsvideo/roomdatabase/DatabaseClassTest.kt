/*
 * Robolectric tests run the app's Room database through its DAO, inserting, updating, reading back
 * and deleting file-name tags, storage folders and saved places. Each test builds the database
 * before it runs, with main-thread queries allowed, so blocking DAO calls can run on the test
 * thread inside runBlocking.
 */
package com.example.cameragpsvideo.roomdatabase

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseClassTest {
    private lateinit var db: DatabaseClass

    @Before
    fun open() {
        // This is a named file database, not an in-memory one. On a schema version mismatch,
        // fallbackToDestructiveMigration drops and recreates the tables instead of throwing.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseClass::class.java, "GPS_MAP_Camera")
            .allowMainThreadQueries().fallbackToDestructiveMigration().build()
    }

    @Test
    fun tagsAreInsertedSelectedReorderedAndCleared() = runBlocking {
        val dao = db.getDao()
        dao.insert(RoomDatabaseFileNameTagsEntity(1, "Add Date and Time", true))
        dao.insert(RoomDatabaseFileNameTagsEntity(2, "Add Sequence Number", false))
        // Marks the tag with id 2 as selected, so both tags read back as true.
        dao.updateChecked(true, 2)
        assertEquals(listOf("Add Date and Time" to true, "Add Sequence Number" to true),
            dao.getAllTags().map { it.tagName to it.selectionCheck })
        dao.deleteAll()
        assertEquals(0, dao.getAllTags().size)
    }

    @Test
    fun foldersAreInsertedAndOneIsSelected() = runBlocking {
        val dao = db.getDao()
        dao.insert(RoomDatabaseEntity(1, "Default", "DCIM/Default", true))
        val newId = dao.insert(RoomDatabaseEntity(0, "Trips", "DCIM/Trips", false))
        assertEquals(2L, newId)
        dao.setFolderSelection(false, 1)
        dao.setFolderSelection(true, 2)
        // Deselecting folder 1 and selecting folder 2 are separate calls, so the test checks that
        // the selection moved without either call touching the other row.
        assertEquals(listOf("Default" to false, "Trips" to true),
            dao.getAll().map { it.locationName to it.selectionCheck })
        assertEquals("DCIM/Trips", dao.getAll()[1].fileLocation)
    }

    @Test
    fun savedPlacesAreSelectedRenamedAndDeleted() = runBlocking {
        val dao = db.getDao()
        dao.insert(RoomDatabaseLocationEntity(0, "Home", 51.5, -0.12, "1 Road", "London", "England", "UK", false))
        dao.insert(RoomDatabaseLocationEntity(0, "Work", 48.85, 2.35, "2 Rue", "Paris", "IDF", "France", false))
        // Places are picked by their coordinates; only Work, at 48.85 and 2.35, is selected.
        dao.setSelected(48.85, 2.35, true)
        assertEquals(listOf(false, true), dao.getAllLocations().map { it.selectionCheck })
        // Coordinates pass as strings here, and the return value is the count of renamed rows,
        // exactly one.
        assertEquals(1, dao.updateTitle("Office", "48.85", "2.35", "Work"))
        assertEquals("Office", dao.getAllLocations()[1].title)
        // Removes Home by its string coordinates and title, leaving only the renamed Office.
        dao.deleteLocation("51.5", "-0.12", "Home")
        assertEquals(listOf("Office"), dao.getAllLocations().map { it.title })
    }
}
