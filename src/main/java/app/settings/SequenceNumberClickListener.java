/*
 * Saves the typed sequence number as a long under "SequenceNumber" through the adapter's shared
 * editor, commits, and closes the dialog.
 */
package app.settings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SequenceNumberClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TextView sequenceTextView;
    public final NameTagAdapter adapter;

    public SequenceNumberClickListener(TextView textView, NameTagAdapter nameTagAdapter, Dialog dialog) {
        this.sequenceTextView = textView;
        this.adapter = nameTagAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CharSequence text = this.sequenceTextView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "sequenceTextView.text");
        // Empty text does nothing and leaves the dialog open. Non-empty text must parse as a long:
        // "42" saves 42 and "-5" saves -5. Text such as "4a", or a value above
        // 9223372036854775807, throws NumberFormatException before anything is staged.
        if (text.length() > 0) {
            SharedPreferences.Editor editor = this.adapter.editor;
            if (editor != null) {
                editor.putLong("SequenceNumber", Long.parseLong(this.sequenceTextView.getText().toString()));
                // Dismissal waits for the commit call. A null editor throws
                // UninitializedPropertyAccessException instead of dismissing.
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
}
