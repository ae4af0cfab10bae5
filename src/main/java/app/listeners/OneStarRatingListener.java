package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.example.cameragpsvideo.activities.SettingActivity;
import com.tools.town.video.map.camera.gps.R;

/**
 * Click handler for the first star. A one-star rating sends a feedback email instead of opening
 * the store.
 */
public final class OneStarRatingListener implements View.OnClickListener {
    public final ImageView firstStar;
    public final ImageView secondStar;
    public final ImageView thirdStar;
    public final ImageView fourthStar;
    public final ImageView fifthStar;
    public final SettingActivity activity;

    public OneStarRatingListener(ImageView imageView, ImageView imageView2,
                                 ImageView imageView3, ImageView imageView4, ImageView imageView5,
                                 SettingActivity settingActivity) {
        this.firstStar = imageView;
        this.secondStar = imageView2;
        this.thirdStar = imageView3;
        this.fourthStar = imageView4;
        this.fifthStar = imageView5;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = this.firstStar;
        ImageView imageView2 = this.secondStar;
        ImageView imageView3 = this.thirdStar;
        ImageView imageView4 = this.fourthStar;
        ImageView imageView5 = this.fifthStar;
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        imageView.setImageResource(R.drawable.ic_filled_star);
        // Only the first star stays filled; the other four show the empty drawable.
        imageView2.setImageResource(R.drawable.ic_star_unfild);
        imageView3.setImageResource(R.drawable.ic_star_unfild);
        imageView4.setImageResource(R.drawable.ic_star_unfild);
        imageView5.setImageResource(R.drawable.ic_star_unfild);
        // The feedback email starts before the dialog is dismissed. A null dialog skips only the
        // dismiss.
        activity.sendFeedbackEmail();
        Dialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
