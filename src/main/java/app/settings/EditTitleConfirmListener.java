package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;

import app.location.dao.LocationDao;
import db.l_2;

/**
 * Confirms a title edit by storing the typed text for the location identified by lat, lng and the
 * old title.
 */
public final class EditTitleConfirmListener implements View.OnClickListener {
    public final LocationListAdapter adapter;
    public final EditText titleEdit;
    public final String lat;
    public final String lng;
    public final String oldTitle;
    public final Dialog dialog;
    public final l_2 onComplete;

    public EditTitleConfirmListener(LocationListAdapter adapter, EditText titleEdit, String lat, String lng, String oldTitle, Dialog dialog, l_2 onComplete) {
        this.adapter = adapter;
        this.titleEdit = titleEdit;
        this.lat = lat;
        this.lng = lng;
        this.oldTitle = oldTitle;
        this.dialog = dialog;
        this.onComplete = onComplete;
    }

    @Override
    public final void onClick(View view) {
        LocationListAdapter adapter = this.adapter;
        EditText editText = this.titleEdit;
        String str = this.lat;
        String str2 = this.lng;
        String str3 = this.oldTitle;
        Dialog dialog = this.dialog;
        l_2 onComplete = this.onComplete;
        o2.v_2.l(adapter, "this$0");
        o2.v_2.l(str, "$lat");
        o2.v_2.l(str2, "$lng");
        o2.v_2.l(str3, "$oldTitle");
        o2.v_2.l(dialog, "$dialog");
        o2.v_2.l(onComplete, "$onComplete");
        DatabaseClass databaseClass = adapter.database;
        o2.v_2.i(databaseClass);
        LocationDao dao = databaseClass.getDao();
        // The text is stored as typed. Empty input stores an empty title, since the old title is
        // only shown as a hint.
        dao.updateTitle(editText.getText().toString(), str, str2, str3);
        // The dialog is dismissed before onComplete receives the new title.
        dialog.dismiss();
        onComplete.invoke(editText.getText().toString());
    }
}
