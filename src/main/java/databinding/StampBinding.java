package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.location.ui.LocationViewBinding;

/**
 * Typed references to the views of activity_stamp: the action bar with its back button, the
 * included stamp preview and the list of stamp options.
 */
public final class StampBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final LocationViewBinding advanceLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView stampRecycler;

  @NonNull
  public final ConstraintLayout rootView;

  public StampBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actionBar,
      @NonNull LocationViewBinding advanceLayout, @NonNull ImageView btnBack,
      @NonNull RecyclerView stampRecycler) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.advanceLayout = advanceLayout;
    this.btnBack = btnBack;
    this.stampRecycler = stampRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
