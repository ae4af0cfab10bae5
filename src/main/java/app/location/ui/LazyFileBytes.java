package app.location.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the manual-location screen in one holder; FragmentManualBinding binds that screen.
 */
public final class LazyFileBytes {
    public final Object diskCache;
    public final Object file;
    public final Object dataFile;
    public final Object tempFile;
    public Object cachedBytes;

    public LazyFileBytes(FrameLayout root, ImageView image, RecyclerView list, ImageView icon, TextView label) {
        this.diskCache = root;
        this.file = image;
        this.dataFile = list;
        this.tempFile = icon;
        this.cachedBytes = label;
    }
}
