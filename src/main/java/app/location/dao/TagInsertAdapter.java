/*
 * Writes one tag entity into FileNameTagsTable using INSERT OR IGNORE, binding id, TagName and
 * selectionCheck into three placeholders in order.
 */
package app.location.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.cameragpsvideo.roomdatabase.RoomDatabaseFileNameTagsEntity;

public final class TagInsertAdapter extends EntityInsertionAdapter<RoomDatabaseFileNameTagsEntity> {

    public TagInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // An id of 0 becomes NULL through nullif, so the database assigns the key; a conflict
        // skips the row and the insert reports -1.
        final String _query = "INSERT OR IGNORE INTO `FileNameTagsTable` (`id`,`TagName`,`selectionCheck`) VALUES (nullif(?, 0),?,?)";
        return _query;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RoomDatabaseFileNameTagsEntity value) {
        stmt.bindLong(1, value.id);
        if (value.tagName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.tagName);
        }

        // The flag is stored as 1, 0 or NULL, the values getAllTags decodes and updateChecked
        // writes.
        final Integer _tmp;
        if (value.selectionCheck == null) {
            _tmp = null;
        } else {
            _tmp = value.selectionCheck ? 1 : 0;
        }
        if (_tmp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, _tmp);
        }
    }
}
