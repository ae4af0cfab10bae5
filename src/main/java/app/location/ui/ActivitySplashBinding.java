/*
 * A typed holder for the splash screen's root layout, its privacy link text and its progress bar.
 * Unlike the map and fragment holders, it implements ViewBinding, so it can be used wherever the
 * AndroidX ViewBinding type is expected.
 */
package app.location.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_splash that SplashActivity keeps. SplashActivity looks them up itself and
 * passes them in.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final ProgressBar progressBar;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView privacyLink,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.privacyLink = privacyLink;
    this.progressBar = progressBar;
  }

  /**
   * This narrows the View return type of ViewBinding.getRoot to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
