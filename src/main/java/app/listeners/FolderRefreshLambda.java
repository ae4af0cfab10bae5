/*
 * Takes an Integer position but ignores its value, rebuilding the owning FolderActivity's adapter
 * list from loadFolders and then notifying the adapter so the list redraws.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.example.cameragpsvideo.activities.FolderActivity;

import app.settings.FileLocationAdapter;

public final class FolderRefreshLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FolderActivity activity;

    public FolderRefreshLambda(FolderActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer position) {
        // The position is only unboxed, so a null argument throws NullPointerException here before
        // any reload.
        position.intValue();
        FolderActivity folderActivity = this.activity;
        FileLocationAdapter fileLocationAdapter = folderActivity.adapter;
        // This must run only after the activity has assigned adapter; before that it throws
        // instead of reloading.
        if (fileLocationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileLocationsCustomAdapters");
            throw null;
        }
        fileLocationAdapter.locations = folderActivity.loadFolders();
        fileLocationAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
