/*
 * Click handler with two actions picked by type. 0 stores grid choice 2 in a MainActivity owner's
 * preferences and applies it at once. Any other value sends a back press to a StampActivity owner.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.StampActivity;

public final class MainGridStampClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) this.owner;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    SharedPreferences.Editor editor = mainActivity.editor;
                    // The activity must have set editor before this click; otherwise the
                    // uninitialized-property exception is thrown and nothing is stored.
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // commit writes synchronously and returns once the value is saved, so any read
                    // of gridCheck inside applyGridSetting already sees 2.
                    editor.putInt("gridCheck", 2).commit();
                    mainActivity.applyGridSetting();
                    return;
                }
            default:
                {
                    // The value is held as ComponentActivity, but the cast still requires a
                    // StampActivity owner, so any other owner throws ClassCastException.
                    ComponentActivity stampActivity = (StampActivity) this.owner;
                    Intrinsics.checkNotNullParameter(stampActivity, "this$0");
                    stampActivity.onBackPressed();
                    return;
                }
        }
    }

    public MainGridStampClickListener(AppCompatActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
