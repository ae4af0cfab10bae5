/*
 * Supplies SQL that removes every row of FileNameTagsTable with no bound arguments, compiled once
 * and reused by SharedSQLiteStatement.
 */
package app.location.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTagsStatement extends SharedSQLiteStatement {
  public DeleteAllTagsStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM FileNameTagsTable";
    return _query;
  }
}
