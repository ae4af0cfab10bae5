/*
 * Runnable that loads a media URI into MainActivity's circular gallery thumbnail with Glide,
 * logging instead of throwing if starting the load fails.
 */
package app.listeners;

import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.example.cameragpsvideo.activities.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ThumbnailLoader implements Runnable {
    public final MainActivity activity;
    public final Uri uri;

    public ThumbnailLoader(MainActivity mainActivity, Uri uri) {
        this.activity = mainActivity;
        this.uri = uri;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        Uri uri = this.uri;
        // Glide's into must be called on the main thread, so this runnable belongs there;
        // exceptions from starting the load are only logged.
        try {
            // The URI is loaded into the circular thumbnail view.
            Glide.with(activity).load(uri).into((CircleImageView) activity.binding.bottomMainscreenLayout1.galleryLayout);
        } catch (Exception e) {
            Log.e("CameraXBasic", "queryVideoStorage: " + e.getMessage());
        }
    }
}
