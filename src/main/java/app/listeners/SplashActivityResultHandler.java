package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.util.Log;

import com.example.cameragpsvideo.activities.SplashActivity;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * One object serves four callback interfaces. Each method casts target to its own type, so only
 * the method matching the owner's actual type may be called.
 */
public final class SplashActivityResultHandler implements androidx.activity.result.b_2, q4.b_2.a_2, h8.a_2, v6.a_2 {

    public final Object target;

    public SplashActivityResultHandler(Object owner) {
        this.target = owner;
    }

    @Override
    public void c(Object result) {
        SplashActivity splashActivity = (SplashActivity) target;
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
        int i = SplashActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // -1 is Activity.RESULT_OK. Both outcomes only log and then recheck requirements.
        if (activityResult.u == -1) {
            Log.d("TAG_resultCode", ": resultOkay");
        } else {
            Log.d("TAG_resultCode", ": resultNotOkay");
        }
        splashActivity.checkRequirements();
    }

    @Override
    public Object d(v6.i_2 task) {
        v6.j_2 completer = (v6.j_2) target;
        ExecutorService executorService = j8.h0_2.a;
        // Copies the task outcome into completer: k() when n() is true, otherwise j(), which must
        // not be null.
        if (task.n()) {
            completer.d(task.k());
        } else {
            Exception e = task.j();
            Objects.requireNonNull(e);
            completer.c(e);
        }
        return null;
    }

    @Override
    public void b(Bundle bundle) {
        ((f8.a_2) target).a.b(bundle);
    }

    @Override
    public Object execute() {
        ((o4.n_2) target).i.j();
        return null;
    }
}
