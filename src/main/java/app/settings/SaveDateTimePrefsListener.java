package app.settings;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Saves the two date/time option flags from check3 and check4, then closes the dialog.
 */
public final class SaveDateTimePrefsListener implements View.OnClickListener {
    public final NameTagAdapter adapter;
    public final Ref.BooleanRef check3;
    public final Ref.BooleanRef check4;
    public final Dialog dialog;

    public SaveDateTimePrefsListener(Ref.BooleanRef check3, NameTagAdapter nameTagAdapter, Ref.BooleanRef check4, Dialog dialog) {
        this.check3 = check3;
        this.adapter = nameTagAdapter;
        this.check4 = check4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef checkState = this.check3;
        NameTagAdapter nameTagAdapter = this.adapter;
        Ref.BooleanRef checkState2 = this.check4;
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(checkState, "$check3");
        Intrinsics.checkNotNullParameter(nameTagAdapter, "this$0");
        Intrinsics.checkNotNullParameter(checkState2, "$check4");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        // Both keys are always written, so an unchecked option stores false instead of keeping an
        // older true.
        if (checkState.element) {
            SharedPreferences.Editor editor = nameTagAdapter.editor;
            if (editor != null) {
                editor.putBoolean("dateAndTime_day", true);
            } else {
                // Here `throw null` raises a NullPointerException, so nothing is committed and the
                // dialog stays open.
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else {
            SharedPreferences.Editor editor2 = nameTagAdapter.editor;
            if (editor2 != null) {
                editor2.putBoolean("dateAndTime_day", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
        if (checkState2.element) {
            SharedPreferences.Editor editor3 = nameTagAdapter.editor;
            if (editor3 != null) {
                editor3.putBoolean("dateAndTime_timeFormat", true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else {
            SharedPreferences.Editor editor4 = nameTagAdapter.editor;
            if (editor4 != null) {
                editor4.putBoolean("dateAndTime_timeFormat", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
        // commit() writes synchronously and its boolean result is ignored. Any other pending edits
        // on this shared editor are committed too.
        SharedPreferences.Editor editor5 = nameTagAdapter.editor;
        if (editor5 != null) {
            editor5.commit();
            // The dialog is dismissed only after the commit call.
            dialog2.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editor");
        throw null;
    }
}
