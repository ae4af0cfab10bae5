/*
 * Handles the confirm button of a create-folder dialog. A non-empty name is handed to
 * launchAddToDatabase together with a path under DCIM, along with a FolderRefreshTask that reloads
 * the activity's folder list, and then the dialog closes. An empty field only shows a toast and
 * leaves the dialog open for another try.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.cameragpsvideo.activities.FolderActivity;

import java.io.File;

public final class FolderCreateClickListener implements View.OnClickListener {
    public final EditText folderNameEdittext;
    public final FolderActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        EditText folderName = folderNameEdittext;
        FolderActivity folderActivity = activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(folderName, "$folderName");
        Intrinsics.checkNotNullParameter(folderActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        CharSequence text = folderName.getText();
        Intrinsics.checkNotNullExpressionValue(text, "folderName.text");
        // Any non-empty text is accepted, spaces included, and the same raw text becomes both the
        // name and the last path segment; for example, typing Trips gives name Trips and path
        // DCIM/Trips on Android, where File.separator is a slash.
        if (text.length() > 0) {
            String name = folderName.getText().toString();
            String relativePath = Environment.DIRECTORY_DCIM + File.separator + folderName.getText();
            final FolderRefreshTask refreshTask = new FolderRefreshTask(folderActivity);
            // The list reloads on the main thread once the row is inserted.
            AddToDatabaseCoroutineKt.launchAddToDatabase(folderActivity, name, relativePath, false, refreshTask);
            // Dismissal happens only on this accepted path, so the toast branch below keeps the
            // dialog on screen.
            dialog.dismiss();
            return;
        }
        Toast.makeText(folderActivity, "Please enter folder name", Toast.LENGTH_SHORT).show();
    }

    public FolderCreateClickListener(EditText folderNameEdittext, FolderActivity activity, Dialog dialog) {
        this.folderNameEdittext = folderNameEdittext;
        this.activity = activity;
        this.dialog = dialog;
    }
}
