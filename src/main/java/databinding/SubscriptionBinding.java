/*
 * Holds non-null references to the subscription layout's views. The constructor sets each one once
 * and they never change afterwards. getRoot returns the ConstraintLayout passed as rootView, which
 * meets the ViewBinding contract.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_subscription that SubscriptionActivity and the buy button's listener use.
 * startFreeTrail is the buy button.
 */
public final class SubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView details;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView startFreeTrail;

  @NonNull
  public final TextView termandCondition;

  /**
   * The constructor finds no views itself: the caller supplies each one, so all references come
   * from whatever the caller inflated.
   */
  public SubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView details, @NonNull ProgressBar loadingView, @NonNull TextView privacyLink,
      @NonNull TextView startFreeTrail, @NonNull TextView termandCondition) {
    this.rootView = rootView;
    this.close = close;
    this.details = details;
    this.loadingView = loadingView;
    this.privacyLink = privacyLink;
    this.startFreeTrail = startFreeTrail;
    this.termandCondition = termandCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
