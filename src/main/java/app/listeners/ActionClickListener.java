/*
 * Routes a click to one of three actions chosen by the type given at construction: type 0 opens
 * the folder screen from MainActivity, type 1 asks SettingActivity to send feedback, and any other
 * type dismisses a Dialog. The target must be of the class its type expects.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.cameragpsvideo.activities.FolderActivity;
import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.SettingActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A target of the wrong class for its type fails with ClassCastException here at click
        // time, not at construction.
        switch (this.type) {
            case 0: {
                Context context = (MainActivity) this.target;
                context.startActivity(new Intent(context, FolderActivity.class));
                return;
            }
            case 1: {
                SettingActivity activity = (SettingActivity) this.target;
                activity.sendFeedbackEmail();
                return;
            }
            default: {
                Dialog exitDialog = (Dialog) this.target;
                exitDialog.dismiss();
                return;
            }
        }
    }
}
