/*
 * An activity-result callback that discards every result it gets. It holds no state, so the single
 * static instance can serve any number of launchers.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class IgnoreResultCallback implements ActivityResultCallback<ActivityResult> {
    public static final IgnoreResultCallback instance = new IgnoreResultCallback();

    public IgnoreResultCallback() {
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // result ignored
    }

}
