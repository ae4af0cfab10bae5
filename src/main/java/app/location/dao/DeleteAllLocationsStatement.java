/*
 * Supplies the SQL that empties LocationTable; Room's SharedSQLiteStatement compiles it once and
 * reuses it between acquire and release.
 */
package app.location.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllLocationsStatement extends SharedSQLiteStatement {
  public DeleteAllLocationsStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM LocationTable";
    return _query;
  }
}
