/*
 * Types the top bar shown while recording. ActivityMainBinding.bind passes the view under the
 * topMainscreenLayout2 include, and bind finds its one child field, timerText, for the private
 * constructor.
 */
package com.tools.town.video.map.camera.gps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tools.town.video.map.camera.gps.R;

/**
 * Views of top_mainscreen_layout2, the camera screen's top bar while a video is recorded.
 */
public final class TopMainscreenLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timerText;

  private TopMainscreenLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView timerText) {
    this.rootView = rootView;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMainscreenLayout2Binding bind(@NonNull View rootView) {
    // Throws if the root is not a LinearLayout; a missing timerText id stores null.
    return new TopMainscreenLayout2Binding((LinearLayout) rootView,
        rootView.findViewById(R.id.timerText));
  }
}
