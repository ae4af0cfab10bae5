/*
 * Result callback for a launcher on SplashActivity that reruns checkRequirements every time a
 * launched screen returns. Before that, it logs whether the result code was RESULT_OK.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.cameragpsvideo.activities.SplashActivity;

/**
 * Result callback of the splash's other settings launcher: the target is the SplashActivity.
 */
public final class SplashLocationResultHandler implements ActivityResultCallback<ActivityResult> {

    public final Object target;

    public SplashLocationResultHandler(Object owner) {
        this.target = owner;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        SplashActivity splashActivity = (SplashActivity) target;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // No branch returns early, so users who back out without changing anything still trigger
        // the recheck.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Log.d("TAG_resultCode", ": resultOkay");
        } else {
            Log.d("TAG_resultCode", ": resultNotOkay");
        }
        splashActivity.checkRequirements();
    }
}
