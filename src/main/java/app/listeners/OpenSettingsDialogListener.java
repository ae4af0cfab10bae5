/*
 * Handles a dialog button by dismissing the dialog and opening the system App info screen for this
 * app. The intent is started through MainActivity's folderLauncher.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.cameragpsvideo.activities.MainActivity;

public final class OpenSettingsDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Every button takes the same path, because which is never read.
        dialogInterface.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // APPLICATION_DETAILS_SETTINGS selects the app from this "package:" URI. The launch goes
        // through folderLauncher.
        Uri uriFromParts = Uri.fromParts("package", activity.getPackageName(), null);
        // This check throws NullPointerException if fromParts returned null, before the intent is
        // built.
        Intrinsics.checkNotNullExpressionValue(uriFromParts, "fromParts(\"package\", packageName, null)");
        intent.setData(uriFromParts);
        activity.folderLauncher.launch(intent);
    }
}
