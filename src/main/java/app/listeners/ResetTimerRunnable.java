package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.cameragpsvideo.activities.MainActivity;

import app.location.ui.MainBinding;

/**
 * Resets the timer label to zero and puts NoOpTouchListener.INSTANCE on touchView.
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
        MainBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.timerLayout.timerText).setText("00:00:00");
        // binding is read again rather than reused, so a null at either read ends in throw null.
        MainBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding2.controls.touchView).setOnTouchListener(NoOpTouchListener.INSTANCE);
    }

}
