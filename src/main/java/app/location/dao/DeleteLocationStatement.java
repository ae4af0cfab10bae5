/*
 * Supplies SQL that deletes LocationTable rows matching three values bound in the order latitude,
 * longitude, title; a row with a NULL title never matches.
 */
package app.location.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteLocationStatement extends SharedSQLiteStatement {
  public DeleteLocationStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM LocationTable WHERE latitude=? AND longitude=? AND title=?";
    return _query;
  }
}
