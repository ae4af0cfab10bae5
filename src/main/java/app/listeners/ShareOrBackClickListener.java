package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.cameragpsvideo.activities.SettingActivity;
import com.tools.town.video.map.camera.gps.R;

/**
 * Mode 0 expects a SettingActivity owner and shares the app's store link through a chooser. Any
 * other mode closes the owner screen (the subscription screen's close button).
 */
public final class ShareOrBackClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final int mode;

    public ShareOrBackClickListener(AppCompatActivity owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                SettingActivity settingActivity = (SettingActivity) owner;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, settingActivity.getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName());
                // The result only reaches ShareResultLogger, which logs it.
                settingActivity.shareLauncher.launch(Intent.createChooser(shareIntent, "Share via"));
            }
            default -> owner.finish();
        }
    }
}
