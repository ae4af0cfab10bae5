/*
 * Wraps the placeholder ConstraintLayout that LocationViewBinding.bind checks, so it can be stored
 * typed and returned by getRoot.
 */
package app.location.ui;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ShimmerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
