/*
 * Types the ratio, grid and flash panel of a view that is already inflated.
 * ActivityMainBinding.bind passes it the view under the ratioLayoutView include, bind looks up
 * twenty-four children by id, and the private constructor stores each in a public final field. The
 * groups go by numeric suffix: two flash rows, four grid rows and four ratio rows. Each row is a
 * LinearLayout paired by name with an ImageView, and each group has one value TextView.
 */
package com.tools.town.video.map.camera.gps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tools.town.video.map.camera.gps.R;

/**
 * Views of ratio_layout_view, the camera screen's ratio, grid and flash panel: the option buttons,
 * their icons and the label of the current choice in each row.
 */
public final class RatioLayoutViewBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout to match the cast in bind; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flash1;

  @NonNull
  public final ImageView flash1ImageView;

  @NonNull
  public final LinearLayout flash2;

  @NonNull
  public final ImageView flash2ImageView;

  @NonNull
  public final TextView flashValue;

  @NonNull
  public final LinearLayout grid1;

  @NonNull
  public final ImageView grid1ImageView;

  @NonNull
  public final LinearLayout grid2;

  @NonNull
  public final ImageView grid2ImageView;

  @NonNull
  public final LinearLayout grid3;

  @NonNull
  public final ImageView grid3ImageView;

  @NonNull
  public final LinearLayout grid4;

  @NonNull
  public final ImageView grid4ImageView;

  @NonNull
  public final TextView gridValue;

  @NonNull
  public final LinearLayout ratio1;

  @NonNull
  public final ImageView ratio1ImageView;

  @NonNull
  public final LinearLayout ratio2;

  @NonNull
  public final ImageView ratio2ImageView;

  @NonNull
  public final LinearLayout ratio3;

  @NonNull
  public final ImageView ratio3ImageView;

  @NonNull
  public final LinearLayout ratio4;

  @NonNull
  public final ImageView ratio4ImageView;

  @NonNull
  public final TextView ratioDownView;

  @NonNull
  public final TextView ratioValue;

  /**
   * Arguments are positional and many share a type, so bind must list the ids in this same order.
   * Swapping grid2 and grid3, for example, still compiles but wires each field to the other row.
   */
  private RatioLayoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flash1,
      @NonNull ImageView flash1ImageView,
      @NonNull LinearLayout flash2,
      @NonNull ImageView flash2ImageView,
      @NonNull TextView flashValue,
      @NonNull LinearLayout grid1,
      @NonNull ImageView grid1ImageView,
      @NonNull LinearLayout grid2,
      @NonNull ImageView grid2ImageView,
      @NonNull LinearLayout grid3,
      @NonNull ImageView grid3ImageView,
      @NonNull LinearLayout grid4,
      @NonNull ImageView grid4ImageView,
      @NonNull TextView gridValue,
      @NonNull LinearLayout ratio1,
      @NonNull ImageView ratio1ImageView,
      @NonNull LinearLayout ratio2,
      @NonNull ImageView ratio2ImageView,
      @NonNull LinearLayout ratio3,
      @NonNull ImageView ratio3ImageView,
      @NonNull LinearLayout ratio4,
      @NonNull ImageView ratio4ImageView,
      @NonNull TextView ratioDownView,
      @NonNull TextView ratioValue) {
    // Each field gets the argument of the same name; nothing is checked on the way in.
    this.rootView = rootView;
    this.flash1 = flash1;
    this.flash1ImageView = flash1ImageView;
    this.flash2 = flash2;
    this.flash2ImageView = flash2ImageView;
    this.flashValue = flashValue;
    this.grid1 = grid1;
    this.grid1ImageView = grid1ImageView;
    this.grid2 = grid2;
    this.grid2ImageView = grid2ImageView;
    this.grid3 = grid3;
    this.grid3ImageView = grid3ImageView;
    this.grid4 = grid4;
    this.grid4ImageView = grid4ImageView;
    this.gridValue = gridValue;
    this.ratio1 = ratio1;
    this.ratio1ImageView = ratio1ImageView;
    this.ratio2 = ratio2;
    this.ratio2ImageView = ratio2ImageView;
    this.ratio3 = ratio3;
    this.ratio3ImageView = ratio3ImageView;
    this.ratio4 = ratio4;
    this.ratio4ImageView = ratio4ImageView;
    this.ratioDownView = ratioDownView;
    this.ratioValue = ratioValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * findViewById returns null for an absent id, and that null goes into its field unchecked, so a
   * renamed id in ratio_layout_view only shows up when that field is used. The root has to be a
   * LinearLayout or the cast throws.
   */
  @NonNull
  public static RatioLayoutViewBinding bind(@NonNull View rootView) {
    // The ids run in alphabetical order here and in the constructor, which keeps the two lists
    // easy to compare.
    return new RatioLayoutViewBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.flash1),
        rootView.findViewById(R.id.flash1ImageView),
        rootView.findViewById(R.id.flash2),
        rootView.findViewById(R.id.flash2ImageView),
        rootView.findViewById(R.id.flashValue),
        rootView.findViewById(R.id.grid1),
        rootView.findViewById(R.id.grid1ImageView),
        rootView.findViewById(R.id.grid2),
        rootView.findViewById(R.id.grid2ImageView),
        rootView.findViewById(R.id.grid3),
        rootView.findViewById(R.id.grid3ImageView),
        rootView.findViewById(R.id.grid4),
        rootView.findViewById(R.id.grid4ImageView),
        rootView.findViewById(R.id.gridValue),
        rootView.findViewById(R.id.ratio1),
        rootView.findViewById(R.id.ratio1ImageView),
        rootView.findViewById(R.id.ratio2),
        rootView.findViewById(R.id.ratio2ImageView),
        rootView.findViewById(R.id.ratio3),
        rootView.findViewById(R.id.ratio3ImageView),
        rootView.findViewById(R.id.ratio4),
        rootView.findViewById(R.id.ratio4ImageView),
        rootView.findViewById(R.id.ratioDownView),
        rootView.findViewById(R.id.ratioValue));
  }
}
