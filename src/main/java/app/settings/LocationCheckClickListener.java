package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.core.content.ContextCompat;
import app.location.dao.LocationDao;
import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseLocationEntity;
import com.tools.town.video.map.camera.gps.R;
import model.SavedLocation;

/**
 * Toggles a saved location's highlight colour and selected flag, then rewrites the selected flags
 * of every stored location.
 */
public final class LocationCheckClickListener implements View.OnClickListener {
    public final SavedLocation itemData;
    public final LocationListAdapter.LocationListViewHolder holder;
    public final LocationListAdapter adapter;

    public LocationCheckClickListener(SavedLocation itemData, LocationListAdapter.LocationListViewHolder holder, LocationListAdapter adapter) {
        this.itemData = itemData;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        SavedLocation savedLocation = this.itemData;
        LocationListAdapter.LocationListViewHolder holder = this.holder;
        LocationListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(savedLocation, "$itemViewHolder");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (savedLocation.selected) {
            holder.nameText.setTextColor(ContextCompat.getColor(this.adapter.activity.getApplicationContext(), R.color.black));
            savedLocation.selected = false;
        } else {
            holder.nameText.setTextColor(ContextCompat.getColor(this.adapter.activity.getApplicationContext(), R.color.gps_blue));
            savedLocation.selected = true;
        }
        double d = savedLocation.latitude;
        double d2 = savedLocation.longitude;
        DatabaseClass database = this.adapter.database;
        Iterable<RoomDatabaseLocationEntity> iterable = null;
        LocationDao dao = database == null ? null : database.getDao();
        // If the database or its DAO is null, the update loop is skipped but onApplied still
        // runs.
        if (!(dao == null || (iterable = dao.getAllLocations()) == null)) {
            for (RoomDatabaseLocationEntity entity : iterable) {
                // Coordinates are matched by exact double equality, so only identical stored
                // values match.
                if (entity.latitude == d && entity.longitude == d2) {
                    DatabaseClass db = this.adapter.database;
                    LocationDao dao2 = db == null ? null : db.getDao();
                    if (dao2 != null) {
                        // The matching row takes the toggled state and every other row is set
                        // false.
                        dao2.setSelected(d, d2, savedLocation.selected);
                    }
                } else {
                    DatabaseClass db2 = this.adapter.database;
                    LocationDao dao3 = db2 == null ? null : db2.getDao();
                    if (dao3 != null) {
                        dao3.setSelected(entity.latitude, entity.longitude, false);
                    }
                }
            }
        }
        this.adapter.onApplied.invoke();
    }
}
