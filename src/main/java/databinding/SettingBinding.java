/*
 * Holds the settings screen's views as the caller found them. The public constructor only stores
 * the nine views it is given, with no inflate, bind or null check here, and getRoot returns the
 * stored root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_setting that SettingActivity keeps: the back button, one row per action
 * and the version text.
 */
public final class SettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout ourAppLayout;

  /**
   * The premium row is a ConstraintLayout, while the other action rows are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout premimumLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout rateUsLayout;

  @NonNull
  public final LinearLayout sendErrorLayout;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final TextView versionTextView;

  /**
   * Order is positional. The four LinearLayouts from privacyPolicyLayout to shareAppLayout sit
   * side by side, so swapping two of them at the call compiles and ties a row to the wrong field.
   */
  public SettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout ourAppLayout, @NonNull ConstraintLayout premimumLayout,
      @NonNull LinearLayout privacyPolicyLayout, @NonNull LinearLayout rateUsLayout,
      @NonNull LinearLayout sendErrorLayout, @NonNull LinearLayout shareAppLayout,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ourAppLayout = ourAppLayout;
    this.premimumLayout = premimumLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.rateUsLayout = rateUsLayout;
    this.sendErrorLayout = sendErrorLayout;
    this.shareAppLayout = shareAppLayout;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
