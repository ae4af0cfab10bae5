package app.listeners;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Its onActivityResult matches the logging branch of ActivityResultAdapter.
 */
public final class CursorCountResultAdapter implements ActivityResultCallback {
    public static final CursorCountResultAdapter instance = new CursorCountResultAdapter();

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // The result itself is never read; only a fixed debug line is logged.
        Log.d("shareAppTAG", "shareAppTAG: ");
    }

    public CursorCountResultAdapter() {
    }
}
