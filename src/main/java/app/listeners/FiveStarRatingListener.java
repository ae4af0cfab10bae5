/*
 * Click handler that shows a full rating on SettingActivity: it fills all five star images, calls
 * openPlayStore, then dismisses activity.dialog if one is set. The stars and the activity are
 * fixed at construction, and the listener keeps no other state, so each click repeats the same
 * steps. It differs from FourStarRatingListener only in also filling the fifth star.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.example.cameragpsvideo.activities.SettingActivity;
import com.tools.town.video.map.camera.gps.R;

public final class FiveStarRatingListener implements View.OnClickListener {
    public final ImageView firstStar;
    public final ImageView secondStar;
    public final ImageView thirdStar;
    public final ImageView fourthStar;
    public final ImageView fifthStar;
    public final SettingActivity activity;

    public FiveStarRatingListener(ImageView firstStar, ImageView secondStar,
                                  ImageView thirdStar, ImageView fourthStar, ImageView fifthStar,
                                  SettingActivity activity) {
        this.firstStar = firstStar;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.fourthStar = fourthStar;
        this.fifthStar = fifthStar;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageView firstStar = this.firstStar;
        ImageView secondStar = this.secondStar;
        ImageView thirdStar = this.thirdStar;
        ImageView fourthStar = this.fourthStar;
        ImageView fifthStar = this.fifthStar;
        SettingActivity activity = this.activity;
        // A null activity is rejected here, before any star image changes.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        firstStar.setImageResource(R.drawable.ic_filled_star);
        secondStar.setImageResource(R.drawable.ic_filled_star);
        thirdStar.setImageResource(R.drawable.ic_filled_star);
        fourthStar.setImageResource(R.drawable.ic_filled_star);
        fifthStar.setImageResource(R.drawable.ic_filled_star);
        // openPlayStore runs while the dialog is still open, and the dismiss comes after it; a
        // null dialog only skips the dismiss.
        activity.openPlayStore();
        Dialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
