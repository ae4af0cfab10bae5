/*
 * Persists the date/time option dialog's choices through NameTagAdapter's shared editor, so they
 * land in the folderLocationData preferences under dateAndTime_day and dateAndTime_timeFormat.
 * Both keys are written on every tap, whatever their old values, and the dialog closes only after
 * commit returns. A null editor throws before anything is saved or dismissed.
 */
package app.settings;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Saves the two date/time option flags from dayCheck and timeFormatCheck, then closes the dialog.
 */
public final class SaveDateTimePrefsListener implements View.OnClickListener {
    /**
     * Supplies the editor; the listener does not create its own, so all of these preference writes
     * go through the adapter's single instance.
     */
    public final NameTagAdapter adapter;
    public final Ref.BooleanRef dayCheck;
    public final Ref.BooleanRef timeFormatCheck;
    public final Dialog dialog;

    public SaveDateTimePrefsListener(Ref.BooleanRef dayCheck, NameTagAdapter adapter, Ref.BooleanRef timeFormatCheck, Dialog dialog) {
        this.dayCheck = dayCheck;
        this.adapter = adapter;
        this.timeFormatCheck = timeFormatCheck;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef dayCheck = this.dayCheck;
        NameTagAdapter adapter = this.adapter;
        Ref.BooleanRef timeFormatCheck = this.timeFormatCheck;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dayCheck, "$check3");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(timeFormatCheck, "$check4");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Each flag is copied as is, so false is stored explicitly rather than by removing the
        // key.
        if (dayCheck.element) {
            SharedPreferences.Editor editor = adapter.editor;
            if (editor != null) {
                editor.putBoolean("dateAndTime_day", true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else {
            SharedPreferences.Editor editor = adapter.editor;
            if (editor != null) {
                editor.putBoolean("dateAndTime_day", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
        if (timeFormatCheck.element) {
            SharedPreferences.Editor editor = adapter.editor;
            if (editor != null) {
                editor.putBoolean("dateAndTime_timeFormat", true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else {
            SharedPreferences.Editor editor = adapter.editor;
            if (editor != null) {
                editor.putBoolean("dateAndTime_timeFormat", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
        SharedPreferences.Editor editor = adapter.editor;
        if (editor != null) {
            // commit writes synchronously and its boolean result is ignored; because the editor is
            // shared and kept, any other changes pending on it are saved by this same commit.
            editor.commit();
            dialog.dismiss();
            return;
        }
        // Reached only when the editor is null; the dialog then stays open.
        Intrinsics.throwUninitializedPropertyAccessException("editor");
        throw null;
    }
}
