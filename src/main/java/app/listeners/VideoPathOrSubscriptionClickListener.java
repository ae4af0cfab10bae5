/*
 * Click handler for MainActivity with two roles chosen by mode. Mode 0 opens the gallery at the
 * video path saved in prefs, falls back to galleryImagePath when no path is saved, and turns any
 * exception from that into a short error toast. Any other value launches SubscriptionActivity
 * through permissionLauncher, so its result comes back to that launcher's callback, then closes
 * menuPopup if it is set.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.SubscriptionActivity;
import com.tools.town.video.map.camera.gps.R;

public final class VideoPathOrSubscriptionClickListener implements View.OnClickListener {
    public final MainActivity activity;


    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences sharedPreferences = activity.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // "empty" is the default for a missing key, so only a key that was never written,
                // or one holding "empty", reaches the fallback.
                String savedPath = String.valueOf(sharedPreferences.getString("videoPath", "empty"));
                try {
                    if (!Intrinsics.areEqual(savedPath, "empty")) {
                        Log.d("TAG_savedPath", "onCreate: " + savedPath + " ");
                        activity.openGallery(savedPath);
                    } else {
                        Log.d("TAG_galleryImagePath", "onCreate: " + activity.galleryImagePath);
                        activity.openGallery(activity.galleryImagePath);
                    }
                } catch (Exception e) {
                    Log.d("TAG_error", "onCreate: " + e.getMessage());
                    Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.error1), Toast.LENGTH_SHORT).show();
                }
            }
            default -> {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Launched through the activity's result launcher rather than startActivity,
                // unlike the settings and stamp screens, so a result can be received on return.
                activity.permissionLauncher.launch(new Intent(activity, SubscriptionActivity.class));
                PopupWindow popupWindow = activity.menuPopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }
    }

    public VideoPathOrSubscriptionClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

}
