/*
 * Types the top bar shown while not recording, from a view that is already inflated.
 * ActivityMainBinding.bind passes the view under the topMainscreenLayout1 include, bind finds its
 * five TextViews by id, and the private constructor stores them.
 */
package com.tools.town.video.map.camera.gps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tools.town.video.map.camera.gps.R;

/**
 * Views of top_mainscreen_layout1, the camera screen's top bar while no video is recorded.
 */
public final class TopMainscreenLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileNameLayout;

  @NonNull
  public final TextView folderLayout;

  @NonNull
  public final TextView mapDataLayout;

  @NonNull
  public final TextView otherLayout;

  @NonNull
  public final TextView ratioLayout;

  /**
   * All five parameters are TextViews, so an order mistake between bind and this list still
   * compiles and swaps two fields.
   */
  private TopMainscreenLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView fileNameLayout, @NonNull TextView folderLayout,
      @NonNull TextView mapDataLayout, @NonNull TextView otherLayout,
      @NonNull TextView ratioLayout) {
    this.rootView = rootView;
    this.fileNameLayout = fileNameLayout;
    this.folderLayout = folderLayout;
    this.mapDataLayout = mapDataLayout;
    this.otherLayout = otherLayout;
    this.ratioLayout = ratioLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopMainscreenLayout1Binding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, and an id missing from top_mainscreen_layout1 leaves its
    // field null.
    return new TopMainscreenLayout1Binding((LinearLayout) rootView,
        rootView.findViewById(R.id.fileNameLayout), rootView.findViewById(R.id.folderLayout),
        rootView.findViewById(R.id.mapDataLayout), rootView.findViewById(R.id.otherLayout),
        rootView.findViewById(R.id.ratioLayout));
  }
}
