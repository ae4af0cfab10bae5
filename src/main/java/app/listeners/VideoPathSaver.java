package app.listeners;

import android.net.Uri;

import com.example.cameragpsvideo.activities.MainActivity;

public final class VideoPathSaver extends eb.g_2 implements db.l_2 {
    public final MainActivity activity;

    public VideoPathSaver(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The argument is parsed as a URI, and the resolved path is stored under "videoPath".
        // apply writes to disk asynchronously.
        this.activity.videoPathEditor.putString("videoPath", this.activity.getPathFromUri(Uri.parse(str))).apply();
        return va.i_2.a;
    }
}
