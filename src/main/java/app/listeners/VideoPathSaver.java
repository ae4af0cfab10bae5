/*
 * Callback that receives a URI string, converts it to a file path through MainActivity, and stores
 * that path under videoPath.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;

import com.example.cameragpsvideo.activities.MainActivity;

public final class VideoPathSaver extends Lambda implements Function1 {
    public final MainActivity activity;

    public VideoPathSaver(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a String; any other type fails this cast.
        String uriString = (String) value;
        this.activity.editorVideoPath.putString("videoPath", this.activity.getPathFromUri(Uri.parse(uriString))).apply();
        return Unit.INSTANCE;
    }
}
