/*
 * Runnable that shows the text held in timerCount in the top bar's timerText view, then sets
 * TimerTouchListener.INSTANCE on the bottom bar's videoRecordingLayout. element is read only when
 * run() executes, so the value the shared Ref.ObjectRef holds at that moment is what gets shown.
 */
package app.listeners;

import kotlin.jvm.internal.Ref;
import android.widget.ImageView;
import android.widget.TextView;

import com.tools.town.video.map.camera.gps.databinding.ActivityMainBinding;

import com.example.cameragpsvideo.activities.MainActivity;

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
        // element is cast to CharSequence, so it must hold a CharSequence or null; run touches
        // views, so it belongs on the main thread.
        ActivityMainBinding binding = mainActivity.binding;
        ((TextView) binding.topMainscreenLayout2.timerText).setText((CharSequence) timerCount.element);
        ActivityMainBinding binding1 = mainActivity.binding;
        ((ImageView) binding1.bottomMainscreenLayout1.videoRecordingLayout).setOnTouchListener(TimerTouchListener.INSTANCE);
    }
}
