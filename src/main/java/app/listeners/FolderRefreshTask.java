package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.example.cameragpsvideo.activities.FolderActivity;

import app.settings.FileLocationAdapter;

/**
 * Reloads the folder list once a new folder's row is inserted, running on the calling thread.
 */
public final class FolderRefreshTask extends Lambda implements Function0 {

    public final FolderActivity activity;

    public FolderRefreshTask(FolderActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            FolderActivity folderActivity = this.activity;
            FileLocationAdapter fileLocationAdapter = folderActivity.adapter;
            if (fileLocationAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileLocationsCustomAdapters");
                throw null;
            }
            fileLocationAdapter.locations = folderActivity.loadFolders();
            fileLocationAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable propagates unchanged rather than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
