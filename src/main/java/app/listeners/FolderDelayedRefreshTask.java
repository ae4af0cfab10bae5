package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.example.cameragpsvideo.activities.FolderActivity;

import java.util.concurrent.TimeUnit;

import app.settings.FileLocationAdapter;

/**
 * Reloads the folder list after a fixed 100 ms pause, running on the calling thread.
 */
public final class FolderDelayedRefreshTask extends Lambda implements Function0 {

    public final FolderActivity activity;

    public FolderDelayedRefreshTask(FolderActivity fileLocationsActivity) {
        super(0);
        this.activity = fileLocationsActivity;
    }

    @Override
    public final Object invoke() {
        TimeUnit groundSpeedUnit = TimeUnit.MILLISECONDS;
        try {
            // The sleep blocks the caller; when called from a click, it stalls the UI thread for
            // 100 ms.
            groundSpeedUnit.sleep(100L);
            FolderActivity fileLocationsActivity = this.activity;
            FileLocationAdapter fileLocationAdapter = fileLocationsActivity.adapter;
            if (fileLocationAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileLocationsCustomAdapters");
                throw null;
            }
            fileLocationAdapter.locations = fileLocationsActivity.loadFolders();
            fileLocationAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // An interrupted sleep, or any other throwable, propagates unchanged rather than
            // wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
