/*
 * Click handler that shows a one-star rating on SettingActivity: it fills the first star, sets the
 * other four to the unfilled image, calls sendFeedbackEmail and then dismisses activity.dialog if
 * one is set. Unlike the four- and five-star listeners, it never calls openPlayStore. It keeps no
 * state of its own beyond the views and the activity given at construction.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.example.cameragpsvideo.activities.SettingActivity;
import com.tools.town.video.map.camera.gps.R;

public final class OneStarRatingListener implements View.OnClickListener {
    public final ImageView firstStar;
    public final ImageView secondStar;
    public final ImageView thirdStar;
    public final ImageView fourthStar;
    public final ImageView fifthStar;
    public final SettingActivity activity;

    public OneStarRatingListener(ImageView firstStar, ImageView secondStar,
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
        secondStar.setImageResource(R.drawable.ic_star_unfild);
        thirdStar.setImageResource(R.drawable.ic_star_unfild);
        fourthStar.setImageResource(R.drawable.ic_star_unfild);
        fifthStar.setImageResource(R.drawable.ic_star_unfild);
        // sendFeedbackEmail runs while the dialog is still open, and the dismiss comes after it; a
        // null dialog only skips the dismiss.
        activity.sendFeedbackEmail();
        Dialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
