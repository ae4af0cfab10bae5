/*
 * A click listener that opens a web page through an ACTION_VIEW intent whose address comes from a
 * string resource. The mode field picks the action. Only mode 0 does anything, so any other mode
 * leaves the click with no effect.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.town.video.map.camera.gps.R;

/**
 * Mode 0 (the settings screen's privacy row) opens the privacy policy page.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final int mode;

    public PrivacyPolicyClickListener(AppCompatActivity owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> owner.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(owner.getString(R.string.privacy_policy_url))));
        }
    }
}
