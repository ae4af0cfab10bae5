package app.location.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.styleable.ByteSource;
import app.styleable.FileCache;

import x5.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads dataFile on first use and keeps its bytes in cachedBytes for later calls.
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

    /**
     * cachedBytes starts null here, so the first readBytes call reads the file.
     */
    public LazyFileBytes(FileCache cache, File file, File dataFile, File tempFile) {
        this.diskCache = cache;
        this.file = file;
        this.tempFile = tempFile;
        this.dataFile = dataFile;
    }

    /**
     * A failed read leaves cachedBytes null, so the next call tries the file again instead of
     * caching the failure. Each caller gets its own copy, so changing the returned array never
     * alters the cache.
     */
    public final byte[] readBytes() {
        byte[] cached = (byte[]) this.cachedBytes;
        FileInputStream fileInputStream = null;
        if (cached == null) {
            byte[] bytes;
            try {
                fileInputStream = new FileInputStream((File) this.dataFile);
                bytes = ByteSource.fromStream(fileInputStream).toByteArray();
            } catch (IOException e) {
                bytes = null;
            } finally {
                StreamUtils.closeQuietly(fileInputStream);
            }
            this.cachedBytes = bytes;
        }
        byte[] result = (byte[]) this.cachedBytes;
        if (result == null) {
            return null;
        }
        return Arrays.copyOf(result, result.length);
    }
}
