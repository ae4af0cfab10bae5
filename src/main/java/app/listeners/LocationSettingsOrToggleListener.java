package app.listeners;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.cameragpsvideo.activities.SplashActivity;
import com.tools.town.video.map.camera.gps.R;

/**
 * What target and secondary hold depends on mode: SplashActivity and Dialog for 0,
 * Ref.BooleanRef and ImageView otherwise.
 */
public final class LocationSettingsOrToggleListener implements View.OnClickListener {
    public final Object target;
    public final Object secondary;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                SplashActivity activity = (SplashActivity) target;
                Dialog dialog = (Dialog) secondary;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // With location off, the location settings screen opens through
                // locationActivityResultLauncher and checkRequirements is not called. With location on, the dialog closes and
                // checkRequirements runs at once.
                if (!activity.isLocationEnabled()) {
                    activity.locationActivityResultLauncher.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    activity.checkRequirements();
                }
            }

            // toggles the check mark of the fourth line
            default -> {
                Ref.BooleanRef check4 = (Ref.BooleanRef) target;
                ImageView line4ImageView = (ImageView) secondary;
                Intrinsics.checkNotNullParameter(check4, "$check4");
                Intrinsics.checkNotNullParameter(line4ImageView, "$line4ImageView");
                // The icon always follows the new value of check4: blue check for true, grey circle for
                // false.
                if (check4.element) {
                    check4.element = false;
                    line4ImageView.setImageResource(R.drawable.ic_circle_grey_holo);
                } else {
                    check4.element = true;
                    line4ImageView.setImageResource(R.drawable.ic_bluecheck);
                }
            }
        }
    }

    public LocationSettingsOrToggleListener(Object target, Object secondary, int mode) {
        this.mode = mode;
        this.target = target;
        this.secondary = secondary;
    }
}
