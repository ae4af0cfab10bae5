/*
 * Routes results from launched screens and location fixes to whatever object is held in target.
 * switching_field picks the branch of onActivityResult: 0 rebuilds MainActivity's
 * MapWeatherController from its binding and saved state, and any other value may hide
 * SettingActivity's premium row. onSuccess ignores switching_field: it copies the fix's accuracy
 * and altitude into MapWeatherController's static fields, then passes the coordinates to target. A
 * target of the wrong type for the branch used fails with ClassCastException at its cast.
 */
package app.listeners;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.location.Location;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.activities.SettingActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.tools.town.video.map.camera.gps.databinding.ActivityMainBinding;

import databinding.SettingBinding;
import app.location2.MapWeatherController;
import app.location2.NetworkChecker;

/**
 * The type of target depends on the role: MainActivity for switching_field 0, SettingActivity
 * otherwise, and Function2 when used through onSuccess.
 */
public final class AdvanceLayoutResultListener implements ActivityResultCallback<ActivityResult>, OnSuccessListener<Location> {
    /**
     * Held as Object so one class can serve every role; each branch casts it to the type it needs.
     */
    public final Object target;
    /**
     * Read only by onActivityResult; onSuccess takes the same path whatever its value.
     */
    public final int switching_field;

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (switching_field) {
            case 0 -> {
                MainActivity activity = (MainActivity) target;
                // A null target passes the cast but is rejected here with an exception before any
                // field is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityMainBinding mainBinding = activity.binding;
                // binding is assigned later in the screen's life; reading it earlier throws
                // UninitializedPropertyAccessException rather than failing on a plain null.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A new controller is built for every result, so settings and sensors are reloaded
                // and the display redrawn each time the launched screen returns. The screen keeps it.
                MapWeatherController mapWeatherController = new MapWeatherController(activity, mainBinding.advanceLayout, activity.savedState);
                activity.setCameraController(mapWeatherController);
                mapWeatherController.loadSettingsAndSensors();
                mapWeatherController.refreshDisplay();
            }
            default -> {
                SettingActivity activity = (SettingActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The premium row is hidden only when isPurchased is set. Otherwise the result
                // changes nothing.
                if (NetworkChecker.isPurchased) {
                    SettingBinding settingBinding = activity.binding;
                    if (settingBinding != null) {
                        settingBinding.premimumLayout.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
    }

    @Override
    public final void onSuccess(Location location) {
        Function2 onLocationGet = (Function2) target;
        Intrinsics.checkNotNullParameter(onLocationGet, "$onLocationGet");
        if (location != null) {
            // These go to static fields shared by every MapWeatherController, not to the callback;
            // altitude is narrowed from double to float, so 123.456789 becomes about 123.45679.
            MapWeatherController.accuracy = location.getAccuracy();
            MapWeatherController.altitude = (float) location.getAltitude();
            // Longitude is passed first and latitude second, both boxed as Double; a callee
            // expecting latitude first would swap them.
            onLocationGet.invoke(Double.valueOf(location.getLongitude()), Double.valueOf(location.getLatitude()));
        }
    }


    /**
     * The second argument is stored as switching_field; the two fields never change after
     * construction.
     */
    public AdvanceLayoutResultListener(Object target, int mode) {
        this.target = target;
        this.switching_field = mode;
    }

}
