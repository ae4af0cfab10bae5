package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.example.cameragpsvideo.activities.MainActivity;

import java.util.Collections;

/**
 * type 0 expects a MainActivity target, and any other value expects a Dialog.
 */
public final class CameraToggleListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CameraToggleListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                // Either logs the supported aspect ratios and video sizes or switches between front and back camera
                if (activity.binding.cameraView.I.W()) {
                    // Each option set comes from its own getCameraOptions call, and a null result
                    // skips that set's logging.
                    p9.d_2 cameraOptions = activity.binding.cameraView.getCameraOptions();
                    if (cameraOptions != null) {
                        Iterable ratios = Collections.unmodifiableSet(cameraOptions.h);
                        if (ratios != null) {
                            for (ja.a_2 ratio : (Iterable<ja.a_2>) ratios) {
                                Log.d("TAG_aspectratio", "aspectratio: " + ratio);
                            }
                        }
                    }
                    p9.d_2 videoOptions = activity.binding.cameraView.getCameraOptions();
                    if (videoOptions != null) {
                        Iterable sizes = Collections.unmodifiableSet(videoOptions.f);
                        if (sizes != null) {
                            for (ja.b_2 size : (Iterable<ja.b_2>) sizes) {
                                Log.d("TAG_aspectratio", "videoSizes: " + size);
                            }
                        }
                    }
                } else {
                    // Any facing other than FRONT, null included, switches to FRONT. FRONT
                    // switches to BACK.
                    q9.e_2 facing = activity.binding.cameraView.getFacing();
                    q9.e_2 front = q9.e_2.FRONT;
                    if (facing == front) {
                        activity.binding.cameraView.setFacing(q9.e_2.BACK);
                    } else {
                        activity.binding.cameraView.setFacing(front);
                    }
                }
                return;
            }
            default: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
