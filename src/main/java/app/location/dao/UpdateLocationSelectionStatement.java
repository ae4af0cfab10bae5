/*
 * Supplies SQL that sets selectionCheck on every LocationTable row at an exact latitude and
 * longitude; arguments bind as flag, latitude, longitude.
 */
package app.location.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLocationSelectionStatement extends SharedSQLiteStatement {
  public UpdateLocationSelectionStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE LocationTable SET selectionCheck=? WHERE latitude=? AND longitude=?";
    return _query;
  }
}
