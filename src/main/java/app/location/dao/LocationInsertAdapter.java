/*
 * Writes one location entity into LocationTable using INSERT OR IGNORE. EntityInsertionAdapter
 * compiles createQuery once and calls bind to fill the nine placeholders in column order before
 * each insert.
 */
package app.location.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.cameragpsvideo.roomdatabase.RoomDatabaseLocationEntity;

public final class LocationInsertAdapter extends EntityInsertionAdapter<RoomDatabaseLocationEntity> {

    public LocationInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0, so the database picks the key; a conflicting row
        // is skipped and the insert reports -1.
        final String _query = "INSERT OR IGNORE INTO `LocationTable` (`id`,`title`,`latitude`,`longitude`,`address`,`cityName`,`stateName`,`countryName`,`selectionCheck`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        return _query;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RoomDatabaseLocationEntity value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.title);
        }
        // Coordinates are bound as REAL values with no null branch; setSelected and the delete and
        // title statements later match rows on them.
        stmt.bindDouble(3, value.latitude);
        stmt.bindDouble(4, value.longitude);
        if (value.address == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.address);
        }
        if (value.cityName == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.cityName);
        }
        if (value.stateName == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.stateName);
        }
        if (value.countryName == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.countryName);
        }
        // selectionCheck maps null to NULL, true to 1 and false to 0, the encoding setSelected
        // writes and getAllLocations reads back.
        final Integer _tmp;
        if (value.selectionCheck == null) {
            _tmp = null;
        } else {
            _tmp = value.selectionCheck ? 1 : 0;
        }
        if (_tmp == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, _tmp);
        }
    }
}
