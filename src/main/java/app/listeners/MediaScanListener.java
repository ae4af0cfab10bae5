package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.example.cameragpsvideo.activities.MainActivity;

/**
 * Opens the last recorded video in a viewer once the media scanner has given its content uri. The
 * scanner calls back on its own thread, so the launch is posted to the main thread.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MainActivity activity;

    public MediaScanListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        activity.runOnUiThread(() -> {
            // A null uri means the scan failed: the same toast as openGallery's failures.
            if (uri == null) {
                Toast.makeText(activity.getApplicationContext(),
                        "Something Went wrong! Please try again later", Toast.LENGTH_SHORT).show();
                return;
            }
            activity.getGalleryLauncher().launch(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "video/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        });
    }
}
