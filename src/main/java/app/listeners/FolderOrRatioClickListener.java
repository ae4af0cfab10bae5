/*
 * Same two-role pattern as FileNameOrRatioClickListener with other targets: mode 0 calls
 * onBackPressed on FolderActivity, and any other value stores 4 under ratioCheck, then calls
 * applyRatioSetting on MainActivity.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.view.View;

import com.example.cameragpsvideo.activities.FolderActivity;
import com.example.cameragpsvideo.activities.MainActivity;

public final class FolderOrRatioClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> ((FolderActivity) host).onBackPressed();
            default -> {
                // Unlike the ratio 3 handler, this branch has no checkNotNullParameter, so a null
                // host fails only when activity.editor is read.
                MainActivity activity = (MainActivity) host;
                SharedPreferences.Editor editor = activity.editor;
                if (editor != null) {
                    // commit writes before it returns, so the value 4 is stored when
                    // applyRatioSetting runs.
                    editor.putInt("ratioCheck", 4).commit();
                    activity.applyRatioSetting();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            }
        }
    }

    public FolderOrRatioClickListener(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
