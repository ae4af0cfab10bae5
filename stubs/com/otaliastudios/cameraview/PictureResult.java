/*
 * Stand-in for the camera library's PictureResult (com.otaliastudios.cameraview): the app takes
 * no pictures, so only the type its listener names exists.
 */
package com.otaliastudios.cameraview;

public final class PictureResult {
    private PictureResult() {
    }
}
