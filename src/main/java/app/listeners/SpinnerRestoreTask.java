package app.listeners;

import com.example.cameragpsvideo.activities.MapActivity;

/**
 * Puts the map screen's mode spinner back on the saved "spinnerPosition" (0 Automatic, 1 Manual).
 */
public final class SpinnerRestoreTask implements Runnable {
    public final MapActivity activity;

    public SpinnerRestoreTask(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.spinner.setSelection(activity.templateSharedPreference.getInt("spinnerPosition", 0));
    }
}
