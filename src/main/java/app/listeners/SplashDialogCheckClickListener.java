package app.listeners;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.cameragpsvideo.activities.SplashActivity;
import com.tools.town.video.map.camera.gps.R;

import app.location2.NetworkChecker;

/**
 * Type 0 needs a SplashActivity target and a Dialog extra. Any other type needs an Ref.BooleanRef target
 * and an ImageView extra.
 */
public final class SplashDialogCheckClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    public final Object target;
    public final Object extra;

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                {
                    SplashActivity splashActivity = (SplashActivity) target;
                    Dialog dialog = (Dialog) extra;
                    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    NetworkChecker companion = NetworkChecker.INSTANCE;
                    Context applicationContext = splashActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // When offline, the data roaming settings open through wifiActivityResultLauncher
                    // and requirements are not rechecked here. When online, the dialog closes and
                    // checkRequirements runs again.
                    if (!companion.isInternetAvailable(applicationContext)) {
                        splashActivity.wifiActivityResultLauncher.launch(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        splashActivity.checkRequirements();
                    }
                    return;
                }
            default:
                {
                    Ref.BooleanRef check3 = (Ref.BooleanRef) target;
                    ImageView line2ImageView = (ImageView) extra;
                    Intrinsics.checkNotNullParameter(check3, "$check3");
                    Intrinsics.checkNotNullParameter(line2ImageView, "$line2ImageView");
                    // Flips check3 and keeps the image in step with it: true shows the blue check and
                    // false the grey circle.
                    if(check3.element){
                        check3.element = false;
                        line2ImageView.setImageResource(R.drawable.ic_circle_grey_holo);
                    }else{
                        check3.element = true;
                        line2ImageView.setImageResource(R.drawable.ic_bluecheck);
                    }
                    return;
                }
        }
    }

    public SplashDialogCheckClickListener(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }
}
