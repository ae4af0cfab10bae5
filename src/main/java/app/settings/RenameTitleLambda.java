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
public final class RenameTileLambda extends Lambda implements Function1 {
    public final SavedLocation tile;
    public final LocationListAdapter adapter;

    public RenameTileLambda(SavedLocation savedLocation, LocationListAdapter locationListAdapter) {
        super(1);
        this.tile = savedLocation;
        this.adapter = locationListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.tile.title = str;
        this.adapter.notifyDataSetChanged();
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.adapter.activity.getApplicationContext(), "Edit Tile", 0).show();
        return Unit.INSTANCE;
    }
}
