/*
 * Click handler with two actions picked by type. 0 opens MapActivity from a MainActivity owner
 * through its cameraLauncher. Any other value sends a VIEW intent from a SettingActivity owner
 * that searches an app store for one publisher's apps, first through the market scheme.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.MapActivity;
import com.example.cameragpsvideo.activities.SettingActivity;

public final class MainMapSettingsMarketClickListener implements View.OnClickListener {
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
                    Intent intent = new Intent(mainActivity, MapActivity.class);
                    // Because this goes through cameraLauncher rather than startActivity,
                    // MapActivity's result is delivered to the callback that launcher was
                    // registered with.
                    mainActivity.cameraLauncher.launch(intent);
                    return;
                }
            default:
                {
                    // Only Context methods are needed, so the result is held as Context; an owner
                    // that is not a SettingActivity still throws ClassCastException.
                    Context context = (SettingActivity) this.owner;
                    Intrinsics.checkNotNullParameter(context, "this$0");
                    try {
                        // Uri.parse keeps the literal space in the query as given. Only the first
                        // attempt is guarded: if the web fallback also has no handler, its
                        // ActivityNotFoundException leaves onClick.
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://search?q=pub:Example Apps")));
                    } catch (ActivityNotFoundException e) {
                        // No store app installed: fall back to the web store page.
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")));
                    }
                    return;
                }
        }
    }

    public MainMapSettingsMarketClickListener(AppCompatActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
