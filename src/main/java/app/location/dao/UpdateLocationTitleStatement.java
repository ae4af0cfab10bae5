/*
 * Supplies SQL that renames LocationTable rows matched by latitude, longitude and current title;
 * the new title binds first, then the three match values.
 */
package app.location.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLocationTitleStatement extends SharedSQLiteStatement {
  public UpdateLocationTitleStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE LocationTable SET title= ? WHERE latitude=? AND longitude=? AND title=?";
    return _query;
  }
}
