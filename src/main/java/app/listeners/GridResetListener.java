/*
 * On click, stores 0 under gridCheck in MainActivity's editor and then asks the activity to
 * reapply its grid setting.
 */
package app.listeners;

import android.view.View;

import com.example.cameragpsvideo.activities.MainActivity;

public final class GridResetListener implements View.OnClickListener {
    public final MainActivity activity;

    public GridResetListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // The value is committed before applyGridSetting runs, so that call sees gridCheck as 0.
        activity.editor.putInt("gridCheck", 0).commit();
        activity.applyGridSetting();
    }
}
