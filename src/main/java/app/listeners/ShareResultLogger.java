/*
 * Activity-result callback that ignores its result and writes a fixed debug line under
 * shareAppTAG; it holds no state, so one shared instance serves every caller.
 */
package app.listeners;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Its onActivityResult matches the logging branch of ActivityResultAdapter.
 */
public final class ShareResultLogger implements ActivityResultCallback<ActivityResult> {
    public static final ShareResultLogger instance = new ShareResultLogger();

    @Override
    public final void onActivityResult(ActivityResult result) {
        Log.d("shareAppTAG", "shareAppTAG: ");
    }

    public ShareResultLogger() {
    }
}
