/*
 * Holds views that were already found elsewhere. There is no inflate or bind, so whoever calls the
 * public constructor chooses which views go in, and nothing here checks that they are non-null or
 * belong to activity_file_name.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_file_name that FileNameActivity keeps. fileTagName shows the file-name
 * preview built from the selected tags.
 */
public final class FileNameBinding implements ViewBinding {
  /**
   * Public, unlike in the camera-screen bindings, yet getRoot returns this same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView fileTagName;

  @NonNull
  public final RecyclerView nameTagsRecyclerView;

  public FileNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView fileTagName, @NonNull RecyclerView nameTagsRecyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fileTagName = fileTagName;
    this.nameTagsRecyclerView = nameTagsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
