/*
 * Click handler that requests the permissions in ResourceConstants.REQUIRED_PERMISSIONS unless the
 * loop finds them granted. Request code 3 is what the activity's onRequestPermissionsResult
 * receives for this request.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.styleable.ResourceConstants;

import com.example.cameragpsvideo.activities.MainActivity;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PermissionRequestClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        String[] permissions = ResourceConstants.REQUIRED_PERMISSIONS;
        // allGranted becomes 1 only when the loop reaches its bound, meaning each checked
        // permission was granted.
        int allGranted = 0;
        int index = 0;
        // Only the first permission is checked before requesting the whole set.
        while (true) {
            int granted = 1;
            // Example: first permission granted, index goes to 1, this test ends the loop with
            // allGranted 1 and no request follows; first permission denied, the loop breaks at
            // index 0 and the full set is requested.
            if (index >= 1) {
                allGranted = 1;
                break;
            }
            if (ContextCompat.checkSelfPermission(mainActivity, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                granted = 0;
            }
            if (granted == 0) {
                break;
            }
            index++;
        }
        if (allGranted == 0) {
            ActivityCompat.requestPermissions(mainActivity, ResourceConstants.REQUIRED_PERMISSIONS, 3);
        }
    }
}
