/*
 * Stand-in for the camera device library's CameraView (com.otaliastudios.cameraview): no camera
 * or GL here, so this view only does what the app calls on it.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
