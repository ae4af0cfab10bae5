/*
 * Wraps the camera screen's layout in typed views. inflate builds activity_main with no parent and
 * hands the root to bind. bind looks up each part under that root and passes the four included
 * layouts to their own binding classes. The private constructor only stores what bind found.
 * getRoot gives back the ConstraintLayout, and the other parts are read through the public final
 * fields.
 */
package com.tools.town.video.map.camera.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.location.ui.LocationViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.tools.town.video.map.camera.gps.R;

/**
 * Views of activity_main, the camera screen: the preview frame rl with the camera and the stamp
 * overlay, the two top bars, the ratio/grid/flash panel and the bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocationViewBinding advanceLayout;

  @NonNull
  public final BottomMainscreenLayout1Binding bottomMainscreenLayout1;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final RatioLayoutViewBinding ratioLayoutView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TopMainscreenLayout1Binding topMainscreenLayout1;

  @NonNull
  public final TopMainscreenLayout2Binding topMainscreenLayout2;

  /**
   * Private, so bind is the only way to build one.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocationViewBinding advanceLayout,
      @NonNull BottomMainscreenLayout1Binding bottomMainscreenLayout1, @NonNull CameraView camera,
      @NonNull RatioLayoutViewBinding ratioLayoutView, @NonNull RelativeLayout rl,
      @NonNull TopMainscreenLayout1Binding topMainscreenLayout1,
      @NonNull TopMainscreenLayout2Binding topMainscreenLayout2) {
    this.rootView = rootView;
    this.advanceLayout = advanceLayout;
    this.bottomMainscreenLayout1 = bottomMainscreenLayout1;
    this.camera = camera;
    this.ratioLayoutView = ratioLayoutView;
    this.rl = rl;
    this.topMainscreenLayout1 = topMainscreenLayout1;
    this.topMainscreenLayout2 = topMainscreenLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, and whoever shows
    // it attaches it.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout or this cast throws. findChildViewById returns null when
    // no view below the root has the id. BottomMainscreenLayout1Binding and the other shown
    // included bindings then call findViewById on that null and throw, while camera and rl would
    // be stored as null.
    return new ActivityMainBinding((ConstraintLayout) rootView,
        LocationViewBinding.bind(ViewBindings.findChildViewById(rootView, R.id.advanceLayout)),
        BottomMainscreenLayout1Binding.bind(
            ViewBindings.findChildViewById(rootView, R.id.bottomMainscreenLayout1)),
        ViewBindings.findChildViewById(rootView, R.id.camera),
        RatioLayoutViewBinding.bind(ViewBindings.findChildViewById(rootView, R.id.ratioLayoutView)),
        ViewBindings.findChildViewById(rootView, R.id.rl),
        TopMainscreenLayout1Binding.bind(
            ViewBindings.findChildViewById(rootView, R.id.topMainscreenLayout1)),
        TopMainscreenLayout2Binding.bind(
            ViewBindings.findChildViewById(rootView, R.id.topMainscreenLayout2)));
  }
}
