/*
 * Opens the overflow popup for a saved-location row, anchored at the row's anchorView, and routes
 * the chosen item to LocationMenuItemClickListener with the same adapter, item and position.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.PopupMenu;

import com.tools.town.video.map.camera.gps.R;

import model.SavedLocation;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final LocationListAdapter adapter;
    public final LocationListAdapter.LocationListViewHolder holder;
    public final SavedLocation item;
    public final int position;

    public OverflowMenuClickListener(LocationListAdapter adapter, LocationListAdapter.LocationListViewHolder holder, SavedLocation item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LocationListAdapter adapter = this.adapter;
        LocationListAdapter.LocationListViewHolder holder = this.holder;
        SavedLocation item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(item, "$itemViewHolder");
        // The popup is built on the application context rather than the activity, and the position
        // handed on is the one bound with this listener, not one re-read at click time.
        PopupMenu popupMenu = new PopupMenu(this.adapter.activity.getApplicationContext(), holder.anchorView);
        // Items come from the favourite_menu resource; only ids that LocationMenuItemClickListener
        // tests lead to an action.
        popupMenu.inflate(R.menu.favourite_menu);
        popupMenu.setOnMenuItemClickListener(new LocationMenuItemClickListener(adapter, item, position));
        popupMenu.show();
    }
}
