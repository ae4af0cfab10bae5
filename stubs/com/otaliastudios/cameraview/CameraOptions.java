/*
 * Stand-in for the camera library's CameraOptions (com.otaliastudios.cameraview): what the
 * opened camera supports.
 */
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraOptions {
    private final Set<Size> videoSizes = new LinkedHashSet<>();
    private final Set<AspectRatio> videoAspectRatios = new LinkedHashSet<>();

    /**
     * Filled here from the three fixed sizes in CameraView.open, not from the device camera.
     */
    CameraOptions(Size... sizes) {
        for (Size size : sizes) {
            videoSizes.add(size);
            videoAspectRatios.add(AspectRatio.of(size));
        }
    }

    public Collection<Size> getSupportedVideoSizes() {
        return Collections.unmodifiableSet(videoSizes);
    }

    public Collection<AspectRatio> getSupportedVideoAspectRatios() {
        return Collections.unmodifiableSet(videoAspectRatios);
    }
}
