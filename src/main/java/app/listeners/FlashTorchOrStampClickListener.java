/*
 * Click handler for MainActivity with two unrelated roles chosen by mode. Mode 0 sets TORCH on the
 * camera view first, then updates both flash icons and the label to match. Other values start
 * StampActivity with a plain Intent and dismiss menuPopup when it is set. It mirrors
 * FlashOffOrSettingsClickListener, whose mode 0 sets OFF with the icon states reversed.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.StampActivity;
import com.tools.town.video.map.camera.gps.R;

import com.otaliastudios.cameraview.controls.Flash;
import com.tools.town.video.map.camera.gps.databinding.ActivityMainBinding;

/**
 * Mode 0 sets the flash to TORCH and updates the panel. Any other value opens
 * StampActivity and closes the menu popup.
 */
public final class FlashTorchOrStampClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public FlashTorchOrStampClickListener(MainActivity mainActivity, int mode) {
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
                // An unassigned binding throws UninitializedPropertyAccessException here, before
                // the camera view is touched.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.camera.setFlash(Flash.TORCH);
                // The on icon is shown as selected and the off icon as unselected, so the panel
                // marks exactly one choice.
                binding.ratioLayoutView.flash2ImageView.setImageResource(R.drawable.ic_icon_flash_on_sel);
                binding.ratioLayoutView.flash1ImageView.setImageResource(R.drawable.ic_icon_flash_off_unsel);
                binding.ratioLayoutView.flashValue.setText(activity.getResources().getString(R.string.on));
            }
            default -> {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null menuPopup only skips the dismiss; the new screen is requested either way.
                activity.startActivity(new Intent(activity, StampActivity.class));
                PopupWindow popupWindow = activity.menuPopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }
    }

}
