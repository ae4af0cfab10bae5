/*
 * Click handler for MainActivity whose two roles share nothing but the activity. Mode 0 sets the
 * flash on the camera view first, then brings the panel's label and both flash icons into line
 * with it. Other values start SettingActivity with a plain Intent and close menuPopup if it
 * exists. It mirrors FlashTorchOrStampClickListener, whose mode 0 sets TORCH with the icon states
 * reversed.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.SettingActivity;
import com.tools.town.video.map.camera.gps.R;

import com.otaliastudios.cameraview.controls.Flash;
import com.tools.town.video.map.camera.gps.databinding.ActivityMainBinding;

/**
 * Mode 0 turns the flash off and updates the flash panel. Any other value opens
 * SettingActivity and closes the menu popup.
 */
public final class FlashOffOrSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public FlashOffOrSettingsClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityMainBinding binding = activity.binding;
                // If binding is not yet assigned, this throws UninitializedPropertyAccessException
                // and the flash setting stays unchanged.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.camera.setFlash(Flash.OFF);
                binding.ratioLayoutView.flashValue.setText(activity.getResources().getString(R.string.off));
                // The selected off icon and the unselected on icon together show one active
                // choice; the torch handler sets the reverse pair.
                binding.ratioLayoutView.flash1ImageView.setImageResource(R.drawable.ic_icon_flash_off_sel);
                binding.ratioLayoutView.flash2ImageView.setImageResource(R.drawable.ic_icon_flash_on_unsel);
            }
            default -> {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The screen is requested first and the popup is dismissed after it; a null
                // menuPopup only skips the dismiss.
                activity.startActivity(new Intent(activity, SettingActivity.class));
                PopupWindow popupWindow = activity.menuPopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }
    }

}
