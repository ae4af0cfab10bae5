/*
 * On the dialog's done tap, saves the typed title over the stored one, closes the dialog and hands
 * the new title back through onComplete. The row to update is picked by lat, lng and oldTitle, all
 * fixed when the edit dialog opened, so a later change to the item does not move the target.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;

import app.location.dao.LocationDao;

public final class EditTitleConfirmListener implements View.OnClickListener {
    public final LocationListAdapter adapter;
    public final EditText titleEdit;
    public final String lat;
    public final String lng;
    public final String oldTitle;
    public final Dialog dialog;
    public final Function1<? super String, ?> onComplete;

    public EditTitleConfirmListener(LocationListAdapter adapter, EditText titleEdit, String lat, String lng, String oldTitle, Dialog dialog, Function1<? super String, ?> onComplete) {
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
        EditText titleEdit = this.titleEdit;
        String lat = this.lat;
        String lng = this.lng;
        String oldTitle = this.oldTitle;
        Dialog dialog = this.dialog;
        Function1<? super String, ?> onComplete = this.onComplete;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(lat, "$lat");
        Intrinsics.checkNotNullParameter(lng, "$lng");
        Intrinsics.checkNotNullParameter(oldTitle, "$oldTitle");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        // If the adapter has no database, checkNotNull throws here, before any write, and the
        // dialog stays open.
        DatabaseClass database = adapter.database;
        Intrinsics.checkNotNull(database);
        LocationDao dao = database.getDao();
        dao.updateTitle(titleEdit.getText().toString(), lat, lng, oldTitle);
        dialog.dismiss();
        // The field is read again rather than reused; an empty field saves and reports an empty
        // title, since nothing checks the text.
        onComplete.invoke(titleEdit.getText().toString());
    }
}
