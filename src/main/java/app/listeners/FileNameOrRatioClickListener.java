/*
 * Handles a click on one of two screens, chosen by mode: 0 closes FileNameActivity through
 * onBackPressed, and any other value stores 3 under ratioCheck through MainActivity's editor, then
 * calls applyRatioSetting. The host must be the activity type that its mode expects, or the cast
 * throws ClassCastException.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.view.View;

import com.example.cameragpsvideo.activities.FileNameActivity;
import com.example.cameragpsvideo.activities.MainActivity;

public final class FileNameOrRatioClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                ((FileNameActivity) host).onBackPressed();
            }
            default -> {
                MainActivity activity = (MainActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor editor = activity.editor;
                if (editor != null) {
                    // commit finishes the write before it returns, so the value 3 is already
                    // stored when applyRatioSetting runs.
                    editor.putInt("ratioCheck", 3).commit();
                    activity.applyRatioSetting();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            }
        }
    }

    public FileNameOrRatioClickListener(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

}
