package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.cameragpsvideo.activities.SettingActivity;
import com.tools.town.video.map.camera.gps.R;

/**
 * Mode 0 expects a SettingActivity owner and shows its rating dialog: star 1 asks for feedback by
 * e-mail, stars 4 and 5 open the store, stars 2 and 3 have no action. Any other mode opens the
 * store's subscriptions page for this app (the subscription screen's details link).
 */
public final class RateUsDialogClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final int mode;

    public RateUsDialogClickListener(AppCompatActivity owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                SettingActivity activity = (SettingActivity) owner;
                Dialog dialog = activity.dialog;
                // Set again on every click, so each opening starts with empty stars.
                dialog.setContentView(R.layout.rate_us_dialog);
                ImageView firstStar = dialog.findViewById(R.id.firstStar);
                ImageView secondStar = dialog.findViewById(R.id.secondStar);
                ImageView thirdStar = dialog.findViewById(R.id.thirdStar);
                ImageView fourthStar = dialog.findViewById(R.id.fourthStar);
                ImageView fifthStar = dialog.findViewById(R.id.fifthStar);
                TextView closeDialog = dialog.findViewById(R.id.closeDialog);
                firstStar.setOnClickListener(new OneStarRatingListener(firstStar, secondStar, thirdStar,
                        fourthStar, fifthStar, activity));
                fourthStar.setOnClickListener(new FourStarRatingListener(firstStar, secondStar, thirdStar,
                        fourthStar, fifthStar, activity));
                fifthStar.setOnClickListener(new FiveStarRatingListener(firstStar, secondStar, thirdStar,
                        fourthStar, fifthStar, activity));
                closeDialog.setOnClickListener(new MainRatioSettingDialogClickListener(activity, 1));
                dialog.show();
            }
            default -> {
                Intent subscriptionsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/account/subscriptions?package=" + owner.getPackageName()));
                // The same flags as SettingActivity.openPlayStore.
                subscriptionsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                owner.startActivity(subscriptionsIntent);
            }
        }
    }
}
