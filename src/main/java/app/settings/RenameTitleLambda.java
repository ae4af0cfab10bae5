/*
 * Renames a saved place as a one-argument Kotlin function: invoke casts its argument to the new
 * title, stores it on the SavedLocation held by the adapter's list, rebinds the list and shows a
 * toast.
 */
package app.settings;

import android.widget.Toast;

import model.SavedLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Renames the saved location in place, then redraws the whole list and shows a short toast.
 */
public final class RenameTitleLambda extends Lambda implements Function1 {
    public final SavedLocation location;
    public final LocationListAdapter adapter;

    public RenameTitleLambda(SavedLocation location, LocationListAdapter adapter) {
        super(1);
        this.location = location;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object value) {
        String newTitle = (String) value;
        // A null title throws here, before the location is changed.
        Intrinsics.checkNotNullParameter(newTitle, "it");
        this.location.title = newTitle;
        // Rebinds every row, and each bind starts another address lookup.
        this.adapter.notifyDataSetChanged();
        Toast.makeText(this.adapter.activity.getApplicationContext(), "Edit Tile", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
