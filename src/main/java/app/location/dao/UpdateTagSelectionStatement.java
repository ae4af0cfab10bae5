/*
 * Supplies SQL that sets selectionCheck on the FileNameTagsTable row with a given id; arguments
 * bind as the flag (1 or 0), then the id.
 */
package app.location.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTagSelectionStatement extends SharedSQLiteStatement {
    public UpdateTagSelectionStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE FileNameTagsTable SET selectionCheck= ? WHERE id=?";
        return _query;
    }
}
