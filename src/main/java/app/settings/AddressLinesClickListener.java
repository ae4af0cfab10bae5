/*
 * Saves four display flags when the dialog's confirm view is clicked. Each shared BooleanRef is
 * read at click time and written under its own key through the adapter's SharedPreferences editor.
 * A single commit then stores them all and the dialog closes. Because the refs are read only in
 * onClick, whatever other code sets on them before the click is what gets saved.
 */
package app.settings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AddressLinesClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Ref.BooleanRef line1;
    public final Ref.BooleanRef line2;
    public final Ref.BooleanRef line3;
    public final Ref.BooleanRef line4;
    public final NameTagAdapter adapter;

    /**
     * Arguments come in a different order from the fields: line1, then the adapter, then lines two
     * to four, then the dialog, so callers must match this order.
     */
    public AddressLinesClickListener(Ref.BooleanRef line1, NameTagAdapter adapter, Ref.BooleanRef line2, Ref.BooleanRef line3, Ref.BooleanRef line4, Dialog dialog) {
        this.line1 = line1;
        this.adapter = adapter;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each if/else pair writes the ref's current value, so every click overwrites all four
        // keys with exactly true or false. A null editor on the adapter throws
        // UninitializedPropertyAccessException naming "editor" here, before any key is staged.
        if (this.line1.element) {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("line1Layout_Address", true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("line1Layout_Address", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
        if (this.line2.element) {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("line2Layout_Address", true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("line2Layout_Address", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
        if (this.line3.element) {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("line3Layout_Address", true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("line3Layout_Address", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
        if (this.line4.element) {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("line4Layout_Address", true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("line4Layout_Address", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
        // The puts above are only staged, and this commit writes all four at once on the calling
        // thread; its boolean result is not checked. The dialog is dismissed only after the commit
        // call returns.
        SharedPreferences.Editor editor = this.adapter.editor;
        if (editor != null) {
            editor.commit();
            this.dialog.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editor");
        throw null;
    }
}
