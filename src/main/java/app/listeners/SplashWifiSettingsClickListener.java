/*
 * Button handler for a splash dialog that asks NetworkChecker whether the device is online,
 * passing the application context rather than the activity, and then branches on the answer.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.cameragpsvideo.activities.SplashActivity;

import app.location2.NetworkChecker;

public final class SplashWifiSettingsClickListener implements View.OnClickListener {
    public final SplashActivity owner;
    public final Dialog dialog;

    public SplashWifiSettingsClickListener(SplashActivity splashActivity, Dialog dialog) {
        this.owner = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SplashActivity splashActivity = this.owner;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        NetworkChecker companion = NetworkChecker.INSTANCE;
        Context applicationContext = splashActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Online: the dialog closes and checkRequirements runs again. Offline: Wi-Fi settings open
        // through wifiActivityResultLauncher, with no recheck here.
        if (!companion.isInternetAvailable(applicationContext)) {
            // When offline, the dialog is dismissed only after the settings screen has been
            // launched, and any recheck after the user returns depends on the callback registered
            // with wifiActivityResultLauncher.
            splashActivity.wifiActivityResultLauncher.launch(new Intent("android.settings.WIFI_SETTINGS"));
            dialog.dismiss();
        } else {
            // Dismissing first means checkRequirements runs with this dialog already closed.
            dialog.dismiss();
            splashActivity.checkRequirements();
        }
    }
}
