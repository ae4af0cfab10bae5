package app.listeners;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.cameragpsvideo.activities.MainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

/**
 * Sets the thumbnail view from a URI. Any exception raised while starting the load is logged and
 * swallowed, so a failure never reaches the caller.
 */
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
        try {
            RequestManager requestManager = Glide.with(activity);
            Objects.requireNonNull(requestManager);
            // The URI is requested as a Drawable and loaded into the circular thumbnail view.
            RequestBuilder<Drawable> request = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(uri);
            request.into((CircleImageView) activity.binding.thumbnailLayout.thumbnailView);
        } catch (Exception e) {
            Log.e("CameraXBasic", "queryVideoStorage: " + e.getMessage());
        }
    }
}
