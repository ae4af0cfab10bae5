/*
 * Drives FileNameActivity under Robolectric against the same Room database name the screen uses
 * and the "folderLocationData" preferences its option dialogs write. open seeds the tag table
 * first, so the activity reads a known table when it is built. Each test then acts through touch
 * events, the ItemTouchHelper callback or dialog clicks, and compares three readings of the same
 * state. Those readings are the rows the RecyclerView shows, the rows the dao returns, and the
 * preview name in fileTagName. The tests pass only while these three agree.
 */
package com.example.cameragpsvideo

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.settings.NameTagAdapter
import com.example.cameragpsvideo.activities.FileNameActivity
import com.example.cameragpsvideo.roomdatabase.DatabaseClass
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseFileNameTagsEntity
import com.tools.town.video.map.camera.gps.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The file-name screen: tags listed with ticks and a preview, ticked, reordered, their options stored. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class FileNameScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed so the test can call the dao directly without coroutines.
     * The tests rely on the activity opening this same database name, which is how rows inserted
     * here reach the screen.
     */
    private val db = Room.databaseBuilder(app, DatabaseClass::class.java, "GPS_MAP_Camera").allowMainThreadQueries().build()
    /**
     * optionDialogsStoreWhatTheCameraScreenReads compares prefs.all with an exact map, so any
     * extra key a dialog writes makes it fail.
     */
    private val prefs = app.getSharedPreferences("folderLocationData", Context.MODE_PRIVATE)
    /**
     * The list order is the seed order: index i gets id i + 1, and rows() is compared against this
     * order.
     */
    private val tags = listOf("Add Date and Time", "Add Sequence Number", "Add Custom Name 1", "Add Custom Name 2",
        "Add Custom Name 3", "Add Address", "Add Latitude and Longitude")

    /** The table as the camera screen seeds it (date ticked) plus [ticked], then the screen. */
    private fun open(vararg ticked: String): FileNameActivity {
        // runBlocking finishes every insert before the activity is built. The date tag at index 0
        // is always ticked. For example, open("Add Address") ticks ids 1 and 6 and no others.
        runBlocking { tags.forEachIndexed { i, t -> db.getDao().insert(RoomDatabaseFileNameTagsEntity(i + 1, t, i == 0 || t in ticked)) } }
        // setup() takes the activity through create, start and resume, so its list is laid out
        // before the helpers read it.
        val activity = Robolectric.buildActivity(FileNameActivity::class.java).setup().get()
        TestDevice.idle()
        return activity
    }

    private fun list(a: FileNameActivity) = a.findViewById<RecyclerView>(R.id.nameTagsRecyclerView)
    /**
     * Only attached children are searched, so this depends on the w360dp-h800dp qualifier keeping
     * all seven rows on screen. single() throws if no row or more than one row carries the text.
     */
    private fun row(a: FileNameActivity, tag: String) = (0 until list(a).childCount)
        .map { list(a).getChildViewHolder(list(a).getChildAt(it)) as NameTagAdapter.NameTagViewHolder }
        .single { it.nameText.text == tag }
    /**
     * A row counts as ticked only when its icon was created from ic_bluecheck; any other drawable
     * reads as unticked.
     */
    private fun ticked(icon: ImageView) = shadowOf(icon.drawable).createdFromResId == R.drawable.ic_bluecheck
    /**
     * Holders are looked up by adapter position, so the pairs follow the adapter's order rather
     * than the child order. The cast fails if a position has no laid-out holder.
     */
    private fun rows(a: FileNameActivity) = (0 until list(a).adapter!!.itemCount)
        .map { list(a).findViewHolderForAdapterPosition(it) as NameTagAdapter.NameTagViewHolder }
        .map { it.nameText.text.toString() to ticked(it.selectionCheck) }
    /**
     * Table order is whatever getAllTags returns; the drag test checks that it matches the new
     * display order.
     */
    private fun table() = db.getDao().getAllTags().map { it.tagName to it.selectionCheck }
    private fun preview(a: FileNameActivity) = a.findViewById<TextView>(R.id.fileTagName).text.toString()

    /** A finger's tap on the row: down and up, as the touch reaches it. */
    private fun tap(a: FileNameActivity, tag: String) {
        // The touch goes to the row's layout view, so the screen's own touch or click handling on
        // that view decides the outcome.
        val view = row(a, tag).layout
        val t = SystemClock.uptimeMillis()
        // Down and up share the same down time and land at (1, 1) inside the view. The 50 ms gap
        // keeps the gesture well short of a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        TestDevice.idle()
    }

    /** Drags [tag]'s row one place at a time to [to], as ItemTouchHelper calls its callback, then drops it. */
    private fun drag(a: FileNameActivity, tag: String, to: Int) {
        // ItemTouchHelper attaches itself as an item decoration, and this assumes it is the first
        // one.
        val helper = list(a).getItemDecorationAt(0) as ItemTouchHelper
        // The callback is read by reflection from the private mCallback field, so the test can
        // call onMove and clearView the way a real drag would.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val dragged = row(a, tag)
        // The row moves one neighbour at a time. For example, a move from position 2 to 0 calls
        // onMove against the holder at 1, then against the holder at 0.
        while (dragged.adapterPosition != to) {
            val next = dragged.adapterPosition + if (dragged.adapterPosition < to) 1 else -1
            callback.onMove(list(a), dragged, list(a).findViewHolderForAdapterPosition(next)!!)
            TestDevice.idle()
        }
        // clearView is what ItemTouchHelper calls on drop. The drag tests expect the table to be
        // rewritten by the time it returns and the device idles.
        callback.clearView(list(a), dragged)
    }

    /** Taps the arrow on [tag]'s row and returns the option dialog it opens. */
    private fun options(a: FileNameActivity, tag: String): Dialog {
        row(a, tag).expandButton.performClick()
        // This is the most recently shown dialog, which is the one the arrow just opened.
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Dialog buttons are clicked directly with performClick, unlike the row tap, which sends touch
     * events.
     */
    private fun Dialog.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun openListsTheTagsInTableOrderWithTicksAndPreview() {
        // Only date (id 1) and address (id 6) are ticked. The preview joins the ticked names with
        // "_" in table order and ends with ".jpg".
        val a = open("Add Address")
        assertEquals(tags.map { it to (it == "Add Date and Time" || it == "Add Address") }, rows(a))
        assertEquals("Add Date and Time_Add Address.jpg", preview(a))
    }

    @Test
    fun tickingATagFlipsItsRowItsTableRowAndThePreview() {
        val a = open()
        tap(a, "Add Latitude and Longitude")
        assertTrue(ticked(row(a, "Add Latitude and Longitude").selectionCheck))
        // Index 6 is the last seeded row, id 7. Its table flag flips along with the row icon.
        assertEquals("Add Latitude and Longitude" to true, table()[6])
        assertEquals("June 24, 2021_Add Latitude and Longitude.jpg", preview(a))
        tap(a, "Add Latitude and Longitude")
        assertFalse(ticked(row(a, "Add Latitude and Longitude").selectionCheck))
        // After the second tap the whole table is back to the seed state, with only the date
        // ticked.
        assertEquals(tags.map { it to (it == "Add Date and Time") }, table())
        assertEquals("June 24, 2021.jpg", preview(a))
    }

    @Test
    fun dateAndTimeCannotBeUnticked() {
        val a = open()
        // Tapping the date row changes nothing: both its icon and its table row stay ticked.
        tap(a, "Add Date and Time")
        assertTrue(ticked(row(a, "Add Date and Time").selectionCheck))
        assertEquals("Add Date and Time" to true, table()[0])
    }

    @Test
    fun draggingRewritesTheTableInTheNewOrderAndThePreviewFollows() {
        val a = open("Add Custom Name 1")
        // Custom Name 1 moves from position 2 to 0, and the date row shifts down to position 1.
        drag(a, "Add Custom Name 1", 0)
        TestDevice.idle()
        val order = listOf("Add Custom Name 1", "Add Date and Time") + tags.filter { it != "Add Date and Time" && it != "Add Custom Name 1" }
        assertEquals(order, db.getDao().getAllTags().map { it.tagName })
        // Ids stay 1..7 in the new order, so the rewrite assigns ids by position rather than
        // carrying each id with its tag.
        assertEquals((1..7).toList(), db.getDao().getAllTags().map { it.id })
        assertEquals(order.map { it to (it == "Add Date and Time" || it == "Add Custom Name 1") }, rows(a))
        // The preview follows the new order, with the custom name first and the date second.
        assertEquals("Add Custom Name 1_June 24, 2021.jpg", preview(a))
    }

    @Test
    fun tapsAfterADragChangeTheTappedRowsOwnTag() {
        val a = open()
        // Moving the date from 0 to 4 shifts the four rows that followed it up by one place each.
        drag(a, "Add Date and Time", 4)
        TestDevice.idle()
        tap(a, "Add Custom Name 1")
        tap(a, "Add Custom Name 2")
        // The taps tick Custom Name 1 and 2 by their text, at their new positions 1 and 2, and
        // leave the neighbours that took their old places alone.
        assertEquals(listOf("Add Sequence Number" to false, "Add Custom Name 1" to true, "Add Custom Name 2" to true,
            "Add Custom Name 3" to false, "Add Date and Time" to true), table().take(5))
    }

    @Test
    fun optionDialogsStoreWhatTheCameraScreenReads() {
        val a = open()
        // withIndex pairs each edit field with n, so field n goes with the dialog of "Add Custom
        // Name n+1" and the text "Trip" followed by n + 1.
        for ((n, field) in listOf(R.id.addCustomNameEditText1, R.id.addCustomNameEditText2, R.id.addCustomNameEditText3).withIndex()) {
            val dialog = options(a, "Add Custom Name ${n + 1}")
            dialog.findViewById<EditText>(field).setText("Trip${n + 1}")
            dialog.tap(R.id.done)
            assertFalse(dialog.isShowing)
        }
        // The sequence number is stored as a Long (41L), not as a String or an Int.
        options(a, "Add Sequence Number").apply { findViewById<EditText>(R.id.sequenceNumberEditText).setText("41"); tap(R.id.done) }
        options(a, "Add Address").apply { tap(R.id.line2Layout); tap(R.id.line4Layout); tap(R.id.done) }
        options(a, "Add Date and Time").apply { tap(R.id.line2Layout); tap(R.id.done) }
        options(a, "Add Latitude and Longitude").apply { tap(R.id.layout2); tap(R.id.done) }
        // The false entries show that the address and date dialogs store every one of their
        // switches, and not only the ones that were tapped.
        assertEquals(mapOf("CustomName1" to "Trip1", "CustomName2" to "Trip2", "CustomName3" to "Trip3", "SequenceNumber" to 41L,
            "line1Layout_Address" to false, "line2Layout_Address" to true, "line3Layout_Address" to false, "line4Layout_Address" to true,
            "dateAndTime_day" to true, "dateAndTime_timeFormat" to false, "decimal" to false, "dms" to true), prefs.all)
    }

    @Test
    fun sequenceNumberTakesDigitsOnly() {
        val a = open()
        val dialog = options(a, "Add Sequence Number")
        val field = dialog.findViewById<EditText>(R.id.sequenceNumberEditText)
        // With the field empty, done keeps the dialog open and stores no key.
        field.text.clear()
        dialog.tap(R.id.done)
        assertTrue(dialog.isShowing)
        assertFalse(prefs.contains("SequenceNumber"))
        // "4a2" is stored as 42: the letter is not kept.
        field.text.append("4a2")
        dialog.tap(R.id.done)
        assertEquals(42L, prefs.getLong("SequenceNumber", 0))
    }

    @Test
    fun latitudeLongitudeFormatIsOneOfTheTwoAndTheDialogShowsTheStoredOne() {
        val a = open()
        // The taps go decimal, dms, then dms again, and the result is decimal. A repeat tap on the
        // chosen option never leaves both formats off.
        options(a, "Add Latitude and Longitude").apply { tap(R.id.layout1); tap(R.id.layout2); tap(R.id.layout2); tap(R.id.done) }
        assertEquals(true to false, prefs.getBoolean("decimal", false) to prefs.getBoolean("dms", false))
        val dialog = options(a, "Add Latitude and Longitude")
        // Reopening the dialog shows the stored decimal choice, with only line1CheckBox ticked.
        assertEquals(true to false, ticked(dialog.findViewById(R.id.line1CheckBox)) to ticked(dialog.findViewById(R.id.line2CheckBox)))
    }

    @Test
    fun backLeavesTheScreen() {
        val a = open()
        a.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(a.isFinishing)
    }
}
