/*
 * Stand-in for the camera library's CameraView (com.otaliastudios.cameraview): no camera or GL
 * here. The camera opens when its lifecycle owner resumes and closes when it pauses (as the
 * library does); a video goes to the file it is given, which gets a small real MP4 header; start,
 * end and the taken video are reported to the listeners on the main thread.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class CameraView extends FrameLayout {
    /** An ISO base media 'ftyp' box: brand isom, compatible with isom and mp42. */
    private static final byte[] MP4_HEADER = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm',
            0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private final DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
        @Override
        public void onResume(LifecycleOwner owner) {
            open();
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            close();
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            listeners.clear();
        }
    };
    private Lifecycle lifecycle;
    private CameraOptions options;
    private Grid grid = Grid.OFF;
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;
    private File videoFile;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycle != null) {
            lifecycle.removeObserver(observer);
        }
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(observer);
        }
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /** Null until the camera is open. */
    public CameraOptions getCameraOptions() {
        return options;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
    }

    public Grid getGrid() {
        return grid;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public Facing getFacing() {
        return facing;
    }

    /**
     * Flash, facing and grid are only stored here, and only facing is read, in open's log line;
     * the library applies them to the camera.
     */
    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Flash getFlash() {
        return flash;
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    /** Ignored while the camera is closed or already recording. */
    public void takeVideoSnapshot(File file) {
        if (options == null || videoFile != null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only this 24-byte ftyp box is written and no frames follow, unlike the library,
            // which records the preview into the file.
            out.write(MP4_HEADER);
        } catch (IOException e) {
            CameraException error = new CameraException(e);
            dispatch(l -> l.onCameraError(error));
            return;
        }
        videoFile = file;
        CameraLogger.v("recording to " + file);
        dispatch(CameraListener::onVideoRecordingStart);
    }

    public void stopVideo() {
        File file = videoFile;
        if (file == null) {
            return;
        }
        videoFile = null;
        CameraLogger.v("recorded " + file);
        dispatch(CameraListener::onVideoRecordingEnd);
        VideoResult result = new VideoResult(file);
        dispatch(l -> l.onVideoTaken(result));
    }

    private void open() {
        if (options != null) {
            return;
        }
        // Every open gives these same three sizes whatever the facing; the library reads them from
        // the camera it opened.
        options = new CameraOptions(new Size(1920, 1080), new Size(1280, 720), new Size(640, 480));
        CameraLogger.v("opened, facing " + facing);
        CameraOptions opened = options;
        dispatch(l -> l.onCameraOpened(opened));
    }

    /**
     * No listener hears of the close here, while the library's CameraListener also has an
     * onCameraClosed callback.
     */
    private void close() {
        stopVideo();
        options = null;
        CameraLogger.v("closed");
    }

    private void dispatch(Consumer<CameraListener> call) {
        main.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                call.accept(listener);
            }
        });
    }
}
