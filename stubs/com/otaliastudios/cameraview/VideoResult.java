/*
 * Stand-in for the camera library's VideoResult (com.otaliastudios.cameraview): the video that was
 * taken.
 */
package com.otaliastudios.cameraview;

import java.io.File;

public final class VideoResult {
    private final File file;

    VideoResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
