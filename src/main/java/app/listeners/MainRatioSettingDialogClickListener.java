/*
 * Click handler with two actions picked by type. 0 saves ratio choice 2 to a MainActivity owner's
 * preferences and applies it. Any other value closes the SettingActivity owner's current dialog,
 * if there is one.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.SettingActivity;

public final class MainRatioSettingDialogClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) this.owner;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    SharedPreferences.Editor editor = mainActivity.editor;
                    // The write and the apply step run only once editor has been set; otherwise
                    // the uninitialized-property exception is thrown before anything changes.
                    if (editor != null) {
                        // commit saves synchronously, so applyRatioSetting runs only after
                        // ratioCheck already holds 2.
                        editor.putInt("ratioCheck", 2).commit();
                        mainActivity.applyRatioSetting();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    return;
                }
            default:
                {
                    SettingActivity settingActivity = (SettingActivity) this.owner;
                    Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                    Dialog dialog = settingActivity.dialog;
                    // Unlike the missing-editor case above, a null dialog is silently skipped, so
                    // a click with no dialog open does nothing.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }

    public MainRatioSettingDialogClickListener(AppCompatActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
