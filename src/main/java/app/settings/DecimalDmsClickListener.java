/*
 * Persists two coordinate-format flags chosen in a dialog. The BooleanRefs passed as decimal and
 * dms are read at click time and written under "decimal" and "dms" through the adapter's editor.
 * Both are committed together, and the dialog is closed.
 */
package app.settings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DecimalDmsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Ref.BooleanRef check1;
    public final Ref.BooleanRef check2;
    public final NameTagAdapter adapter;

    /**
     * Note the argument order: decimal ref, adapter, dms ref, dialog. The decimal ref is stored as
     * check1 and the dms ref as check2.
     */
    public DecimalDmsClickListener(Ref.BooleanRef decimal, NameTagAdapter adapter, Ref.BooleanRef dms, Dialog dialog) {
        this.check1 = decimal;
        this.adapter = adapter;
        this.check2 = dms;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both keys are written on every click, each with its ref's exact value. Nothing here ties
        // the two together, so any of the four true/false combinations is saved as it stands. A
        // null editor throws UninitializedPropertyAccessException before the first put.
        if (this.check1.element) {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("decimal", true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("decimal", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
        if (this.check2.element) {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("dms", true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        } else {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putBoolean("dms", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
        // Commit runs synchronously, its result is ignored, and dismissal follows it.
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
