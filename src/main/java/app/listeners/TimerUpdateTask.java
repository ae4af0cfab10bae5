package app.listeners;

import kotlin.jvm.internal.Ref;
import android.widget.ImageView;
import android.widget.TextView;

import app.location.ui.MainBinding;

import com.example.cameragpsvideo.activities.MainActivity;

/**
 * Shows the timer value and puts TimerTouchListener on the capture button. It touches views, so it
 * must run on the main thread.
 */
public final class TimerUpdateTask implements Runnable {
    public final MainActivity activity;
    public final Ref.ObjectRef timerCount;

    public TimerUpdateTask(MainActivity activity, Ref.ObjectRef timerCount) {
        this.activity = activity;
        this.timerCount = timerCount;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Ref.ObjectRef timerCount = this.timerCount;
        MainBinding binding = mainActivity.binding;
        ((TextView) binding.timerLayout.timerText).setText((CharSequence) timerCount.element);
        MainBinding binding1 = mainActivity.binding;
        ((ImageView) binding1.bottomLayout.captureButton).setOnTouchListener(TimerTouchListener.INSTANCE);
    }
}
