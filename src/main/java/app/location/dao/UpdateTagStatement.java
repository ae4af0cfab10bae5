/*
 * Supplies SQL that rewrites id, TagName and selectionCheck on the FileNameTagsTable row whose id
 * equals the fourth bound argument.
 */
package app.location.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTagStatement extends SharedSQLiteStatement {
  public UpdateTagStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE FileNameTagsTable SET id= ?, TagName= ?, selectionCheck= ? WHERE id= ?";
    return _query;
  }
}
