/*
 * Supplies SQL that deletes the LocationTable row whose id equals the single bound argument;
 * SharedSQLiteStatement compiles it once and reuses it.
 */
package app.location.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteLocationByIdStatement extends SharedSQLiteStatement {
  public DeleteLocationByIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM LocationTable WHERE id=?";
    return _query;
  }
}
