/*
 * Supplies SQL that sets selectionCheck on the foldersLocationTable row with a given id; arguments
 * bind as the flag (1 or 0), then the id.
 */
package app.location.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateFolderSelectionStatement extends SharedSQLiteStatement {
    public UpdateFolderSelectionStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "UPDATE foldersLocationTable SET selectionCheck= ? WHERE id=?";
        return _query;
    }
}
