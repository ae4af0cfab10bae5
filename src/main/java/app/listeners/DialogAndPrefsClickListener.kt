/*
 * Handles one of three click actions, chosen by mode: saving a fixed ratio preference on the main
 * screen, opening a dialog to name a new folder, or clearing a search box and filtering again.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import app.search.SearchFilterHolder
import com.example.cameragpsvideo.activities.FolderActivity
import com.example.cameragpsvideo.activities.MainActivity
import com.tools.town.video.map.camera.gps.R

/**
 * mode picks both the branch and the type owner is cast to: 1 MainActivity, 0
 * FolderActivity, anything else SearchFilterHolder. A mismatch throws ClassCastException.
 */
class DialogAndPrefsClickListener(val owner: Any,val mode: Int): View.OnClickListener {

    /**
     * mode is fixed at construction, so one instance always performs the same action on every
     * click.
     */
    override fun onClick(v: View?) {
        when(mode){
            1 -> {
                with(owner as MainActivity){
                    // commit() writes synchronously, so the value 5 is already stored when
                    // applyRatioSetting is called.
                    editor.putInt("ratioCheck", 5).commit()
                    applyRatioSetting()
                }

            }
            0 -> {
                with(owner as FolderActivity){
                    // A new dialog is built on every click, and because it is cancelable, the back
                    // key dismisses it.
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.customdialogue_addfolder)

                    val newFolderName  = dialog.findViewById(R.id.folderNameET) as EditText
                    val save = dialog.findViewById(R.id.okay) as TextView
                    val cancel = dialog.findViewById(R.id.cancel) as TextView
                    newFolderName.requestFocus()
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(newFolderName, InputMethodManager.SHOW_IMPLICIT)
                    // Save gives FolderCreateClickListener the text field, this activity and the
                    // dialog, so that listener has the dialog to work with. Cancel goes to
                    // DialogDismissListener in mode 0.
                    save.setOnClickListener(FolderCreateClickListener(newFolderName, this, dialog))
                    cancel.setOnClickListener(DialogDismissListener(dialog, 0))
                    // The keyboard opens with the dialog's window, which is not shown yet above.
                    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    dialog.show()
                    val window: Window? = dialog.getWindow()
                    // The layout is set after show(). window!! throws if the dialog has no window,
                    // unlike the safe calls used around it.
                    window!!.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // A transparent background removes the default dialog frame, so only the
                    // inflated layout's own look remains.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                }
            }

            else ->{
                with(owner as SearchFilterHolder){
                    val editText = searchEditText
                    // With no search field, nothing is cleared and filter() is not called.
                    if (editText != null) {
                        editText.text?.clear()
                        filter()
                    }

                }
            }

        }

    }



}
