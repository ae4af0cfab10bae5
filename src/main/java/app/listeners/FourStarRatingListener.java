package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.example.cameragpsvideo.activities.SettingActivity;
import com.tools.town.video.map.camera.gps.R;

/**
 * Click handler for the fourth star of the five-star rating dialog. It redraws the stars, opens
 * the store, then closes the dialog.
 */
public final class FourStarRatingListener implements View.OnClickListener {
    public final ImageView firstStar;
    public final ImageView secondStar;
    public final ImageView thirdStar;
    public final ImageView fourthStar;
    public final ImageView fifthStar;
    public final SettingActivity activity;

    public FourStarRatingListener(ImageView imageView, ImageView imageView2,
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
        ImageView imgStarTwo = this.secondStar;
        ImageView imgStarThree = this.thirdStar;
        ImageView imageView2 = this.fourthStar;
        ImageView imageView3 = this.fifthStar;
        SettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Four stars are filled and the fifth is left empty, so the dialog shows a rating of four
        // before it closes.
        imageView.setImageResource(R.drawable.ic_filled_star);
        imgStarTwo.setImageResource(R.drawable.ic_filled_star);
        imgStarThree.setImageResource(R.drawable.ic_filled_star);
        imageView2.setImageResource(R.drawable.ic_filled_star);
        imageView3.setImageResource(R.drawable.ic_star_unfild);
        // The store opens before the dialog is dismissed. A null dialog skips only the dismiss,
        // not the store.
        activity.openPlayStore();
        Dialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
