/*
 * Click handler that stores gridCheck as 1 in the activity's preferences, then has the activity
 * apply the grid setting.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.example.cameragpsvideo.activities.MainActivity;

public final class GridCheckClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public GridCheckClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The editor belongs to the activity, so the value lands in whatever preferences file that
        // editor was opened on.
        SharedPreferences.Editor editor = mainActivity.editor;
        // Always writes 1, so clicks never switch it back. commit() finishes before applyGridSetting
        // runs.
        editor.putInt("gridCheck", 1).commit();
        mainActivity.applyGridSetting();
    }
}
