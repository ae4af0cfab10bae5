package app.listeners;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * One class serves several callback roles. mode picks the onActivityResult branch, and
 * the shared instances differ only in that value.
 */
public final class ActivityResultAdapter implements ActivityResultCallback<ActivityResult> {
    public static final ActivityResultAdapter instanceZero = new ActivityResultAdapter(0);
    public static final ActivityResultAdapter instanceTwo = new ActivityResultAdapter(2);
    public static final ActivityResultAdapter instanceThree = new ActivityResultAdapter(3);
    public static final ActivityResultAdapter instanceOne = new ActivityResultAdapter(1);

    public final int mode;

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (mode) {
            case 0 -> {
                // result ignored
            }
            // Every value other than 0, including 1, 2 and 3, takes this logging branch.
            default -> {
                Log.d("shareAppTAG", "shareAppTAG: ");
            }
        }
    }

    public ActivityResultAdapter(int mode) {
        this.mode = mode;
    }
}
