/*
 * Holds views that were already found elsewhere. With no inflate or bind, the caller of the public
 * constructor supplies the root and four children, and nothing here checks that they are non-null
 * or come from activity_folder.
 */
package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_folder that FolderActivity keeps: the top bar, the add-folder button, the
 * back button and the folder list.
 */
public final class FolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ConstraintLayout addMoreLocationButton;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView fileLocationRecyclerView;

  /**
   * Three parameters in a row are ConstraintLayouts, so mixing up rootView, actionBar and
   * addMoreLocationButton at the call still compiles.
   */
  public FolderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actionBar,
      @NonNull ConstraintLayout addMoreLocationButton, @NonNull ImageView btnBack,
      @NonNull RecyclerView fileLocationRecyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addMoreLocationButton = addMoreLocationButton;
    this.btnBack = btnBack;
    this.fileLocationRecyclerView = fileLocationRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
