/*
 * Holds the views of the saved-places list screen as fields. The constructor only stores what it
 * is given, and getRoot returns the outer FrameLayout. ManualScreenViews takes the same five
 * views, in the same order, as untyped fields.
 */
package app.location.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references to the views of fragment_manual: the add button, the list of saved locations
 * and the empty-state image and text.
 */
public final class FragmentManualBinding {
  @NonNull
  public final ImageView addLocation;

  /**
   * The list of saved places. It shows no rows until an adapter and a layout manager are set on
   * it.
   */
  @NonNull
  public final RecyclerView locationAddRecycler;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView manulaInstruction;

  @NonNull
  public final FrameLayout rootView;

  public FragmentManualBinding(@NonNull FrameLayout rootView, @NonNull ImageView addLocation,
      @NonNull RecyclerView locationAddRecycler, @NonNull ImageView locationIcon,
      @NonNull TextView manulaInstruction) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.locationAddRecycler = locationAddRecycler;
    this.locationIcon = locationIcon;
    this.manulaInstruction = manulaInstruction;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
