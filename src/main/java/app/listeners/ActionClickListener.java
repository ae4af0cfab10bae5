package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.example.cameragpsvideo.activities.FolderActivity;
import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.SettingActivity;

/**
 * One class serves several click targets. type picks the branch and fixes what target must be cast
 * to, so a mismatched pair throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Type 0 needs a MainActivity target and opens FolderActivity from it.
                Context context = (MainActivity) this.target;
                context.startActivity(new Intent(context, FolderActivity.class));
                return;
            }
            case 1: {
                SettingActivity activity = (SettingActivity) this.target;
                activity.handleClick();
                return;
            }
            case 2: {
                Dialog exitDialog = (Dialog) this.target;
                exitDialog.dismiss();
                return;
            }
            // Every type other than 0, 1 or 2 lands here, so target must be a v7.v_2.
            default: {
                // Toggles between hidden and visible password text, keeping the cursor position
                v7.v_2 delegate = (v7.v_2) this.target;
                EditText editText = delegate.f;
                // A null field makes the click do nothing, and q is skipped as well.
                if (editText != null) {
                    // The cursor is read before the transformation swap and set back after it.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText current = delegate.f;
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so negative values
                    // are not restored.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                return;
            }
        }
    }
}
