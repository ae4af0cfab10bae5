/*
 * When clicked, saves the current text of the given view under "CustomName1" through the adapter's
 * shared editor, commits, and then closes the dialog.
 */
package app.settings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomName1ClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TextView customNameText;
    public final NameTagAdapter adapter;

    public CustomName1ClickListener(NameTagAdapter nameTagAdapter, TextView textView, Dialog dialog) {
        this.adapter = nameTagAdapter;
        this.customNameText = textView;
        this.dialog = dialog;
    }

    /**
     * The text is read at click time and saved even when empty. If the adapter's editor is null,
     * UninitializedPropertyAccessException is thrown before anything is staged, and the dialog
     * stays open.
     */
    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = this.adapter.editor;
        if (editor != null) {
            editor.putString("CustomName1", this.customNameText.getText().toString());
            SharedPreferences.Editor editor2 = this.adapter.editor;
            if (editor2 != null) {
                editor2.commit();
                this.dialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editor");
        throw null;
    }
}
