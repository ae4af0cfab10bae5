/*
 * Keeps the map screen's root layout and four child views as final fields, filled once through the
 * constructor. Nothing here inflates the layout or looks up views, so the caller must pass in
 * views it has already found.
 */
package app.location.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Typed references to the views of activity_map: the mode spinner, the fragment container and the
 * back and done buttons.
 */
public final class ActivityMapBinding {
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final FrameLayout automaticFragment;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner spinner,
      @NonNull FrameLayout automaticFragment, @NonNull ImageView btnBack,
      @NonNull ImageView done) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.automaticFragment = automaticFragment;
    this.btnBack = btnBack;
    this.done = done;
  }

  /**
   * Returns the same ConstraintLayout that was given to the constructor, never a new view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
