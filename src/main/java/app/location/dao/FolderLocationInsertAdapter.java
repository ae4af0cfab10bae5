/*
 * Writes one folder entity into foldersLocationTable using INSERT OR IGNORE. Room's
 * EntityInsertionAdapter compiles createQuery once, then calls bind to fill the four placeholders
 * from the entity before each insert. When a row is ignored, insertAndReturnId reports -1.
 */
package app.location.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity;

public final class FolderLocationInsertAdapter extends EntityInsertionAdapter<RoomDatabaseEntity> {

    public FolderLocationInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database chooses the key; an id of 7 is
        // written as 7 and skipped if it conflicts with an existing row.
        final String _query = "INSERT OR IGNORE INTO `foldersLocationTable` (`id`,`locationName`,`fileLocation`,`selectionCheck`) VALUES (nullif(?, 0),?,?,?)";
        return _query;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RoomDatabaseEntity value) {
        stmt.bindLong(1, value.id);
        if (value.locationName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.locationName);
        }
        if (value.fileLocation == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.fileLocation);
        }
        // selectionCheck keeps three states: null binds NULL, true binds 1 and false binds 0,
        // which getAll in the DAO decodes the same way.
        final Integer _tmp;
        if (value.selectionCheck == null) {
            _tmp = null;
        } else {
            _tmp = value.selectionCheck ? 1 : 0;
        }
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, _tmp);
        }
    }
}
