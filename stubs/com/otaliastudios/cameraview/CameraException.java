/*
 * Stand-in for the camera library's CameraException (com.otaliastudios.cameraview): the stand-in
 * camera fails only when it cannot write the video file.
 */
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public CameraException(Throwable cause) {
        super(cause);
    }
}
