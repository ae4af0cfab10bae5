package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.settings.LocationListAdapter;
import kotlin.jvm.functions.Function0;

/**
 * Yes button of the saved-place delete dialog (mode 1): deletes the place, identified by its
 * coordinates and title, from LocationTable, closes the dialog and runs onComplete, which drops
 * the row from the list.
 */
public final class DeletePlaceClickListener implements View.OnClickListener {
    public final LocationListAdapter adapter;
    public final String lat;
    public final String lng;
    public final String title;
    public final Dialog dialog;
    public final Function0<?> onComplete;
    public final int mode;

    public DeletePlaceClickListener(LocationListAdapter adapter, String lat, String lng, String title, Dialog dialog, Function0<?> onComplete, int mode) {
        this.adapter = adapter;
        this.lat = lat;
        this.lng = lng;
        this.title = title;
        this.dialog = dialog;
        this.onComplete = onComplete;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 1) {
            this.adapter.database.getDao().deleteLocation(this.lat, this.lng, this.title);
            this.dialog.dismiss();
            this.onComplete.invoke();
        }
    }
}
