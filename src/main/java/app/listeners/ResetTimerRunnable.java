/*
 * It changes views, so it must run on the main thread. binding is read when the runnable runs, not
 * when it is built, so one created before binding is set still works if it runs afterwards.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.cameragpsvideo.activities.MainActivity;

import com.tools.town.video.map.camera.gps.databinding.ActivityMainBinding;

/**
 * Resets the timer label to zero and puts NoOpTouchListener.INSTANCE on the record button.
 */
public final class ResetTimerRunnable implements Runnable {
    public final MainActivity activity;

    public ResetTimerRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityMainBinding binding = activity.binding;
        // An unassigned binding throws UninitializedPropertyAccessException here, and the label is
        // left as it was.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.topMainscreenLayout2.timerText).setText("00:00:00");
        // binding is read from the field a second time and throws the same way if it is unset.
        ActivityMainBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding2.bottomMainscreenLayout1.videoRecordingLayout).setOnTouchListener(NoOpTouchListener.INSTANCE);
    }

}
