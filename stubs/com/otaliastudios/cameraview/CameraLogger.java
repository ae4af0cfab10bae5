/*
 * Stand-in for the camera library's CameraLogger (com.otaliastudios.cameraview): at the verbose
 * level the stand-in camera logs what it does.
 */
package com.otaliastudios.cameraview;

import android.util.Log;

public final class CameraLogger {
    public static final int LEVEL_VERBOSE = 0;
    private static final int LEVEL_ERROR = 3;

    private static int level = LEVEL_ERROR;

    private CameraLogger() {
    }

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    static void v(String message) {
        if (level <= LEVEL_VERBOSE) {
            Log.v("CameraView", message);
        }
    }
}
