package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FrameSetJsonAdapter implements ActivityResultCallback {
    public static final FrameSetJsonAdapter instance = new FrameSetJsonAdapter();

    public FrameSetJsonAdapter() {
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // result ignored
    }

}
