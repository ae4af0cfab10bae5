/*
 * Types the bottom bar of a view that is already inflated. It has no inflate, so
 * ActivityMainBinding.bind hands it the view found under the bottomMainscreenLayout1 include. bind
 * then looks up the three controls under that view for the private constructor to store.
 */
package com.tools.town.video.map.camera.gps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tools.town.video.map.camera.gps.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of bottom_mainscreen_layout1, the camera screen's bottom bar: the gallery thumbnail, the
 * record button and the front/back camera switch.
 */
public final class BottomMainscreenLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraRotationLayout;

  @NonNull
  public final CircleImageView galleryLayout;

  @NonNull
  public final ImageView videoRecordingLayout;

  private BottomMainscreenLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraRotationLayout, @NonNull CircleImageView galleryLayout,
      @NonNull ImageView videoRecordingLayout) {
    this.rootView = rootView;
    this.cameraRotationLayout = cameraRotationLayout;
    this.galleryLayout = galleryLayout;
    this.videoRecordingLayout = videoRecordingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMainscreenLayout1Binding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws. findViewById gives null for an id it
    // does not find, and that null is stored as it is.
    return new BottomMainscreenLayout1Binding((LinearLayout) rootView,
        rootView.findViewById(R.id.cameraRotationLayout), rootView.findViewById(R.id.galleryLayout),
        rootView.findViewById(R.id.videoRecordingLayout));
  }
}
