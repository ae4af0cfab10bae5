package app.settings;

import android.view.View;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity;

import app.location.dao.LocationDao;
import model.LocationOption;

/**
 * A folder row's radio button: marks that folder's row selected and every other row unselected in
 * foldersLocationTable, then lets the adapter's callback redraw the list.
 */
public final class LocationSelectListener implements View.OnClickListener {
    public final FileLocationAdapter adapter;
    public final LocationOption folder;
    public final int position;
    public final DatabaseClass database;

    public LocationSelectListener(FileLocationAdapter adapter, LocationOption folder, int position, DatabaseClass database) {
        this.adapter = adapter;
        this.folder = folder;
        this.position = position;
        this.database = database;
    }

    @Override
    public final void onClick(View view) {
        LocationDao dao = database.getDao();
        for (RoomDatabaseEntity row : dao.getAll()) {
            dao.setFolderSelection(row.id == folder.id, row.id);
        }
        adapter.onLocationSelected.invoke(position);
    }
}
