/*
 * Click handler shared by two screens, with type choosing the action. 0 treats owner as a
 * MainActivity and opens FileNameActivity. Any other value treats owner as a SettingActivity and
 * opens SubscriptionActivity through that activity's advanceLauncher, so the result reaches
 * whatever callback the launcher was registered with.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.example.cameragpsvideo.activities.FileNameActivity;
import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.SettingActivity;
import com.example.cameragpsvideo.activities.SubscriptionActivity;

public final class MainFileNameSettingsClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View v) {
        // The owner's class must match the type: a mismatch is not caught at construction and
        // fails only on click, with ClassCastException at the cast.
        switch (type) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) this.owner;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    mainActivity.startActivity(new Intent(mainActivity, FileNameActivity.class));
                    return;
                }
            default:
                {
                    SettingActivity settingActivity = (SettingActivity) this.owner;
                    Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                    // Goes through advanceLauncher, unlike case 0, which starts its screen
                    // directly.
                    settingActivity.advanceLauncher.launch(new Intent(settingActivity, SubscriptionActivity.class));
                    return;
                }
        }
    }

    /**
     * Arguments come as owner then type; type 0 picks the main-screen action and every other value
     * the settings action.
     */
    public MainFileNameSettingsClickListener(AppCompatActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
