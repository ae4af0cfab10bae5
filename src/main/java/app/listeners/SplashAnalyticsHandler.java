package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.styleable.he;
import app.styleable.la_2;

import com.example.cameragpsvideo.activities.SplashActivity;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Serves two roles: a result callback for a SplashActivity target and a provider-ready callback
 * for an f8.a_2 target.
 */
public final class SplashAnalyticsHandler implements androidx.activity.result.b_2, z8.a_2.a_3 {

    public final Object target;

    public SplashAnalyticsHandler(Object owner) {
        this.target = owner;
    }

    @Override
    public void c(Object result) {
        SplashActivity splashActivity = (SplashActivity) target;
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
        int i = SplashActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // -1 is Activity.RESULT_OK. Either way it only logs and then rechecks requirements.
        if (activityResult.u == -1) {
            Log.d("TAG_resultCode", ": resultOkay");
        } else {
            Log.d("TAG_resultCode", ": resultNotOkay");
        }
        splashActivity.checkRequirements();
    }

    @Override
    public void b(final z8.b_2 provider) {

        f8.a_2 hasInitialized = (f8.a_2) target;
        Objects.requireNonNull(hasInitialized);
        he logger = he.A;
        logger.d("AnalyticsConnector now available.");
        c8.a_2 connector = (c8.a_2) provider.get();
        h8.d_2 processedType = new h8.d_2(connector);
        f8.b_2 listener = new f8.b_2();
        // Registers under origin "clx" first. "crash" is tried only when that returns null, and
        // success there logs an outdated-SDK warning.
        c8.a_2.a_3 handle = connector.c("clx", listener);
        if(handle == null){
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (Throwable)null);
            }
            handle = connector.c("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable)null);
            }
        }
        if (handle != null) {
            logger.d("Registered Firebase Analytics listener.");
            la_2 signal = new la_2(11);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            h8.c_2 eventLogger = new h8.c_2(processedType);
            // Under the target's lock, events already queued in c are replayed into signal before
            // the new pair is installed. c itself is not cleared.
            synchronized (hasInitialized) {
                for (i8.a_2 event : (ArrayList<i8.a_2>) hasInitialized.c) {
                    signal.g(event);
                }
                listener.b = signal;
                listener.a = eventLogger;
                hasInitialized.b = signal;
                hasInitialized.a = eventLogger;
            }
        } else {
            // A null handle from both origins installs nothing, so queued events stay in c.
            logger.j("Could not register Firebase Analytics listener; a listener is already registered.", (Throwable)null);
        }
    }
}
