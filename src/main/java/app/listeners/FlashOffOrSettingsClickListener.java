package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.SettingActivity;
import com.tools.town.video.map.camera.gps.R;

import app.location.ui.MainBinding;

/**
 * switching_field 0 turns the flash off and updates the flash panel. Any other value opens
 * SettingActivity and closes the menu popup.
 */
public final class FlashOffOrSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int switching_field;

    public FlashOffOrSettingsClickListener(MainActivity mainActivity, int i) {
        this.switching_field = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (switching_field) {
            case 0 -> {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The flash mode is set before the label and icons, which then show OFF selected
                // and ON unselected.
                binding.cameraView.setFlash(q9.f_2.OFF);
                binding.flashLayout.flashLabel.setText(activity.getResources().getString(R.string.off));
                binding.flashLayout.offIcon.setImageResource(R.drawable.ic_icon_flash_off_sel);
                binding.flashLayout.onIcon.setImageResource(R.drawable.ic_icon_flash_on_unsel);
            }
            default -> {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, SettingActivity.class));
                // The popup is dismissed after startActivity. A null popup is skipped.
                PopupWindow popupWindow = activity.menuPopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }
    }

}
