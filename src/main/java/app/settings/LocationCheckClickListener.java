/*
 * Toggles whether a saved location is selected: it flips the selected flag, colours the row name
 * blue when selected or black when not, and then writes the state to storage. The write walks
 * every stored location, so only rows at the tapped coordinates can stay selected and all others
 * are cleared. Afterwards the adapter's onApplied callback runs so the owner can refresh.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.core.content.ContextCompat;
import app.location.dao.LocationDao;
import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseLocationEntity;
import com.tools.town.video.map.camera.gps.R;
import model.SavedLocation;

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
        // The colour and flag change together, so a second tap restores black text and the
        // unselected state.
        if (savedLocation.selected) {
            holder.nameText.setTextColor(ContextCompat.getColor(this.adapter.activity.getApplicationContext(), R.color.black));
            savedLocation.selected = false;
        } else {
            holder.nameText.setTextColor(ContextCompat.getColor(this.adapter.activity.getApplicationContext(), R.color.gps_blue));
            savedLocation.selected = true;
        }
        // Latitude and longitude are read after the toggle but do not change with it; they
        // identify the rows to keep selected.
        double latitude = savedLocation.latitude;
        double longitude = savedLocation.longitude;
        DatabaseClass database = this.adapter.database;
        Iterable<RoomDatabaseLocationEntity> iterable = null;
        // getDao is called again for each row inside the loop, so the same null checks repeat
        // there.
        LocationDao dao = database == null ? null : database.getDao();
        // If the database or its DAO is null, the update loop is skipped but onApplied still
        // runs.
        if (!(dao == null || (iterable = dao.getAllLocations()) == null)) {
            for (RoomDatabaseLocationEntity entity : iterable) {
                // Coordinates match only on exact double equality: a stored 51.5 matches 51.5 but
                // not 51.500001, and every row sharing the tapped pair gets the same state.
                if (entity.latitude == latitude && entity.longitude == longitude) {
                    DatabaseClass matchDatabase = this.adapter.database;
                    LocationDao matchDao = matchDatabase == null ? null : matchDatabase.getDao();
                    if (matchDao != null) {
                        // The matching row takes the toggled state and every other row is set
                        // false.
                        matchDao.setSelected(latitude, longitude, savedLocation.selected);
                    }
                } else {
                    DatabaseClass otherDatabase = this.adapter.database;
                    LocationDao otherDao = otherDatabase == null ? null : otherDatabase.getDao();
                    if (otherDao != null) {
                        otherDao.setSelected(entity.latitude, entity.longitude, false);
                    }
                }
            }
        }
        this.adapter.onApplied.invoke();
    }
}
