package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.example.cameragpsvideo.activities.SettingActivity;
import com.tools.town.video.map.camera.gps.R;

/**
 * Click handler for the fifth star of the rating dialog. All five stars are filled before the
 * store opens.
 */
public final class FiveStarRatingListener implements View.OnClickListener {
    public final ImageView firstStar;
    public final ImageView secondStar;
    public final ImageView thirdStar;
    public final ImageView fourthStar;
    public final ImageView fifthStar;
    public final SettingActivity activity;

    public FiveStarRatingListener(ImageView imageView, ImageView imageView2,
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
        imageView2.setImageResource(R.drawable.ic_filled_star);
        imageView3.setImageResource(R.drawable.ic_filled_star);
        imageView4.setImageResource(R.drawable.ic_filled_star);
        // Unlike the four-star handler, the fifth star is filled too. These drawables are the only
        // feedback shown before the dialog closes.
        imageView5.setImageResource(R.drawable.ic_filled_star);
        // The store opens first. The dismiss is skipped, not failed, when activity.dialog is null.
        activity.openPlayStore();
        Dialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
