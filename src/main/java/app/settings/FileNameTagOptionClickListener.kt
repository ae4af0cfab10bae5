/*
 * Opens a settings dialog when a file-name tag row is clicked, picking one of seven layouts by the
 * tag's exact name. Each branch builds the dialog, fills its fields or check icons from the
 * adapter's preferences, and wires click listeners. The toggle rows and the done button receive
 * the same Ref.BooleanRef boxes, so any value a row listener writes is the one the done listener
 * reads. Every branch passes the dialog itself to its done listener and ends by showing the dialog
 * and then sizing and restyling its window.
 */
package app.settings

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.LocationSettingsOrToggleListener
import app.listeners.SplashDialogCheckClickListener
import model.FileNameTag
import com.tools.town.video.map.camera.gps.R
import kotlin.jvm.internal.Ref

/**
 * Holds the tag of one row and the adapter that supplies both the activity hosting the dialog and
 * the preferences store read below.
 */
class FileNameTagOptionClickListener(
    private val tag: FileNameTag,
    private val adapter: NameTagAdapter
) : View.OnClickListener {

    /**
     * The checks are separate ifs, not else-ifs, but the names are distinct literals, so at most
     * one branch runs. A tag whose name matches none of them, including one that differs only in
     * spelling or case, makes the click do nothing.
     */
    override fun onClick(v: View?) {
        if (tag.tagName == "Add Custom Name 1") {
            val dialog = Dialog(adapter.activity)
            // Android requires window features to be requested before content is set, so this call
            // must stay ahead of setContentView or it throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A cancelable dialog also closes on the back key, which does not go through the done
            // listener.
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.recycler_customname1)
            val addCustomName1 = dialog.findViewById<TextView>(R.id.addCustomNameEditText1)
            val done = dialog.findViewById<TextView>(R.id.done)
            // The second argument is the fallback when the key is absent, so a name never saved
            // shows the text CustomName1. The !! throws if the adapter has no preferences.
            addCustomName1.text = adapter.preferences!!.getString("CustomName1", "CustomName1")
            // The done listener receives the adapter, the edit field and the dialog, the same
            // objects this branch just set up.
            done.setOnClickListener(
                CustomName1ClickListener(
                    adapter, addCustomName1, dialog
                )
            )
            dialog.show()
            // The size is applied after show(): full width, with height wrapping the content.
            dialog.window!!.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // A transparent window background leaves only the layout's own drawing visible around
            // the dialog's content.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Same flow as the first branch, with the second layout and the CustomName2 key. Each
        // dialog finds its done view by the same id inside its own layout.
        if (tag.tagName == "Add Custom Name 2") {
            val dialog = Dialog(adapter.activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.recycler_customname2)
            val addCustomName2 = dialog.findViewById<TextView>(R.id.addCustomNameEditText2)
            val done = dialog.findViewById<TextView>(R.id.done)
            addCustomName2.text = adapter.preferences!!.getString("CustomName2", "CustomName2")
            done.setOnClickListener(
                CustomName2ClickListener(
                    adapter, addCustomName2, dialog
                )
            )
            dialog.show()
            dialog.window!!.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (tag.tagName == "Add Custom Name 3") {
            val dialog = Dialog(adapter.activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.recycler_customname3)
            val addCustomName3 = dialog.findViewById<TextView>(R.id.addCustomNameEditText3)
            val done = dialog.findViewById<TextView>(R.id.done)
            addCustomName3.text = adapter.preferences!!.getString("CustomName3", "CustomName3")
            done.setOnClickListener(
                CustomName3ClickListener(adapter, addCustomName3, dialog)
            )
            dialog.show()
            dialog.window!!.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (tag.tagName == "Add Sequence Number") {
            val dialog = Dialog(adapter.activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.recycler_sequencenumber)
            val sequenceNumberText = dialog.findViewById<TextView>(R.id.sequenceNumberEditText)
            val done = dialog.findViewById<TextView>(R.id.done)
            // getLong falls back to 0 when no sequence number is stored, so the field then shows
            // 0. The number is turned into text for display.
            sequenceNumberText.text =
                adapter.preferences?.getLong("SequenceNumber", 0).toString()
            done.setOnClickListener(
                SequenceNumberClickListener(
                    sequenceNumberText, adapter, dialog
                )
            )
            dialog.show()
            dialog.window!!.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Four address-line rows, each backed by its own boolean key from line1Layout_Address to
        // line4Layout_Address, all defaulting to false.
        if (tag.tagName == "Add Address") {
            val dialog = Dialog(adapter.activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.recycler_addaddress)
            val line1Layout = dialog.findViewById<ConstraintLayout>(R.id.line1Layout)
            val line2Layout = dialog.findViewById<ConstraintLayout>(R.id.line2Layout)
            val line3Layout = dialog.findViewById<ConstraintLayout>(R.id.line3Layout)
            val line4Layout = dialog.findViewById<ConstraintLayout>(R.id.line4Layout)
            val line1Image = dialog.findViewById<ImageView>(R.id.line1CheckBox)
            val line2Image = dialog.findViewById<ImageView>(R.id.line2CheckBox)
            val line3Image = dialog.findViewById<ImageView>(R.id.line3CheckBox)
            val line4Image = dialog.findViewById<ImageView>(R.id.line4CheckBox)
            val done = dialog.findViewById<TextView>(R.id.done)
            // Each flag lives in a Ref.BooleanRef rather than a plain Boolean, so the row listener
            // and the done listener share one mutable box. Any write to element made by one is
            // seen by the other without re-reading preferences.
            var check1 = Ref.BooleanRef()
            check1.element = adapter.preferences!!.getBoolean("line1Layout_Address", false)
            var check2 = Ref.BooleanRef()
            check2.element = adapter.preferences!!.getBoolean("line2Layout_Address", false)
            var check3 = Ref.BooleanRef()
            check3.element = adapter.preferences!!.getBoolean("line3Layout_Address", false)
            var check4 = Ref.BooleanRef()
            check4.element = adapter.preferences!!.getBoolean("line4Layout_Address", false)
            // Initial icons: a stored true shows the blue check, while false or a missing key
            // shows the grey circle. For example, with only line3Layout_Address saved as true, row
            // 3 is checked and rows 1, 2 and 4 are grey.
            if (check1.element) {
                line1Image.setImageResource(R.drawable.ic_bluecheck)
            } else {
                line1Image.setImageResource(R.drawable.ic_circle_grey_holo)
            }
            if (check2.element) {
                line2Image.setImageResource(R.drawable.ic_bluecheck)
            } else {
                line2Image.setImageResource(R.drawable.ic_circle_grey_holo)
            }
            if (check3.element) {
                line3Image.setImageResource(R.drawable.ic_bluecheck)
            } else {
                line3Image.setImageResource(R.drawable.ic_circle_grey_holo)
            }
            if (check4.element) {
                line4Image.setImageResource(R.drawable.ic_bluecheck)
            } else {
                line4Image.setImageResource(R.drawable.ic_circle_grey_holo)
            }
            // The listener is set on the whole row layout, not just the icon, and gets that row's
            // own flag and icon.
            line1Layout.setOnClickListener(
                Line1ToggleClickListener(
                    check1, line1Image
                )
            )
            line2Layout.setOnClickListener(
                Check2ToggleListener(
                    check2, line2Image
                )
            )
            line3Layout.setOnClickListener(
                Check3ToggleListener(
                    check3, line3Image
                )
            )
            line4Layout.setOnClickListener(
                Line4ToggleClickListener(
                    check4, line4Image
                )
            )
            // All four shared flags go to the done listener in the order check1, adapter, check2,
            // check3, check4, dialog, matching its constructor.
            done.setOnClickListener(
                AddressLinesClickListener(
                    check1, adapter, check2, check3, check4, dialog
                )
            )
            dialog.show()
            dialog.window!!.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Only rows 2 and 4 of this layout are wired. Their flags come from dateAndTime_day and
        // dateAndTime_timeFormat, both defaulting to false.
        if (tag.tagName == "Add Date and Time") {
            val dialog = Dialog(adapter.activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.recycler_dateandtime)
            val line2Layout = dialog.findViewById<ConstraintLayout>(R.id.line2Layout)
            val line4Layout = dialog.findViewById<ConstraintLayout>(R.id.line4Layout)
            val line2Image = dialog.findViewById<ImageView>(R.id.line2CheckBox)
            val line4Image = dialog.findViewById<ImageView>(R.id.line4CheckBox)
            val done = dialog.findViewById<TextView>(R.id.done)
            var check2 = Ref.BooleanRef()
            check2.element = adapter.preferences!!.getBoolean("dateAndTime_day", false)
            var check4 = Ref.BooleanRef()
            check4.element = adapter.preferences!!.getBoolean("dateAndTime_timeFormat", false)
            if (check2.element) {
                line2Image.setImageResource(R.drawable.ic_bluecheck)
            } else {
                line2Image.setImageResource(R.drawable.ic_circle_grey_holo)
            }
            if (check4.element) {
                line4Image.setImageResource(R.drawable.ic_bluecheck)
            } else {
                line4Image.setImageResource(R.drawable.ic_circle_grey_holo)
            }
            // These row listeners come from the shared listeners package and take the flag, the
            // icon and a trailing argument of 1.
            line2Layout.setOnClickListener(SplashDialogCheckClickListener(check2, line2Image, 1))
            line4Layout.setOnClickListener(
                LocationSettingsOrToggleListener(
                    check4, line4Image, 1
                )
            )
            done.setOnClickListener(
                SaveDateTimePrefsListener(
                    check2, adapter, check4, dialog
                )
            )
            dialog.show()
            dialog.window!!.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Two options, stored under the keys decimal and dms and both false by default, share this
        // dialog.
        if (tag.tagName == "Add Latitude and Longitude") {
            val dialog = Dialog(adapter.activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.recycler_latiutelongitude)
            val layout1 = dialog.findViewById<ConstraintLayout>(R.id.layout1)
            val layout2 = dialog.findViewById<ConstraintLayout>(R.id.layout2)
            val line1Image = dialog.findViewById<ImageView>(R.id.line1CheckBox)
            val line2Image = dialog.findViewById<ImageView>(R.id.line2CheckBox)
            val done = dialog.findViewById<TextView>(R.id.done)
            var decimal = Ref.BooleanRef()
            decimal.element = adapter.preferences!!.getBoolean("decimal", false)
            var dms = Ref.BooleanRef()
            dms.element = adapter.preferences!!.getBoolean("dms", false)
            // The first pair of ifs sets both icons when one flag is true, but the if/else pair
            // below then sets each icon from its own flag alone, and that decides what shows. For
            // example, decimal true and dms false ends with line1 checked and line2 grey. Both
            // false leaves both icons grey.
            if (decimal.element) {
                line1Image.setImageResource(R.drawable.ic_bluecheck)
                line2Image.setImageResource(R.drawable.ic_circle_grey_holo)
            }
            if (dms.element) {
                line2Image.setImageResource(R.drawable.ic_bluecheck)
                line1Image.setImageResource(R.drawable.ic_circle_grey_holo)
            }
            if (decimal.element) {
                line1Image.setImageResource(R.drawable.ic_bluecheck)
            } else {
                line1Image.setImageResource(R.drawable.ic_circle_grey_holo)
            }
            if (dms.element) {
                line2Image.setImageResource(R.drawable.ic_bluecheck)
            } else {
                line2Image.setImageResource(R.drawable.ic_circle_grey_holo)
            }
            // Both rows get both flags and both icons. Each listener receives its own flag and
            // icon first and the other option's pair second, so it has access to both.
            layout1.setOnClickListener(
                PairedCheckToggleListener(
                    decimal, line1Image, dms, line2Image
                )
            )
            layout2.setOnClickListener(
                SwappedPairedCheckToggleListener(
                    dms, line2Image, decimal, line1Image
                )
            )
            // The done listener gets both shared flags, in the order decimal, adapter, dms,
            // dialog.
            done.setOnClickListener(
                DecimalDmsClickListener(
                    decimal, adapter, dms, dialog
                )
            )
            dialog.show()
            dialog.window!!.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
