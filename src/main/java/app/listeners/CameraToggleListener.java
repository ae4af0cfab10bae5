/*
 * Click handler whose behavior depends on the type fixed at construction. Type 0 acts on
 * MainActivity's camera view: while a video is recording it only writes the supported video aspect
 * ratios and sizes to the debug log, otherwise it flips the lens direction. Any other type treats
 * the target as a Dialog and dismisses it.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.example.cameragpsvideo.activities.MainActivity;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

public final class CameraToggleListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CameraToggleListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                // Either logs the supported aspect ratios and video sizes or switches between front and back camera
                if (activity.binding.camera.isTakingVideo()) {
                    CameraOptions cameraOptions = activity.binding.camera.getCameraOptions();
                    // Options or lists that are null skip their logging without error; the two
                    // loops fetch the options separately.
                    if (cameraOptions != null) {
                        Iterable<AspectRatio> ratios = cameraOptions.getSupportedVideoAspectRatios();
                        if (ratios != null) {
                            for (AspectRatio ratio : ratios) {
                                Log.d("TAG_aspectratio", "aspectratio: " + ratio);
                            }
                        }
                    }
                    CameraOptions videoOptions = activity.binding.camera.getCameraOptions();
                    if (videoOptions != null) {
                        Iterable<Size> sizes = videoOptions.getSupportedVideoSizes();
                        if (sizes != null) {
                            for (Size size : sizes) {
                                Log.d("TAG_aspectratio", "videoSizes: " + size);
                            }
                        }
                    }
                } else {
                    Facing facing = activity.binding.camera.getFacing();
                    Facing front = Facing.FRONT;
                    // Only FRONT switches to BACK; any other facing value, BACK included, switches
                    // to FRONT.
                    if (facing == front) {
                        activity.binding.camera.setFacing(Facing.BACK);
                    } else {
                        activity.binding.camera.setFacing(front);
                    }
                }
                return;
            }
            default: {
                // The target must be a Dialog here, or the cast throws ClassCastException.
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
