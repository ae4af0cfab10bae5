/*
 * Implements LocationDao over three tables on one RoomDatabase: folders, filename tags and
 * locations. The three inserts are Kotlin suspend functions that run an INSERT OR IGNORE adapter
 * inside a transaction through CoroutinesRoom. Each update or delete blocks: it acquires a shared
 * compiled statement, binds arguments in placeholder order, executes inside a transaction, and
 * then releases the statement. Each read borrows a pooled query, maps cursor columns by name into
 * new entities, and decodes 0, 1 or NULL integers back into a Boolean. The blocking methods must
 * not be called from inside a suspending Room transaction.
 */
package app.location.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity;
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseFileNameTagsEntity;
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseLocationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class LocationDaoImpl implements LocationDao {
    /**
     * Every adapter and statement below is built on this one database, so all transactions and
     * queries here go through it.
     */
    public final RoomDatabase database;

    /**
     * Each insert adapter holds one compiled INSERT OR IGNORE and binds an entity into it;
     * insertAndReturnId yields the new row id, or -1 when the row was ignored.
     */
    public final FolderLocationInsertAdapter folderInsertAdapter;

    public final TagInsertAdapter tagInsertAdapter;

    public final LocationInsertAdapter locationInsertAdapter;

    /**
     * Shared statements are compiled on first acquire and then reused; a method that acquires one
     * must release it, and each method here does so in its finally block.
     */
    public final UpdateFolderSelectionStatement updateFolderSelectionStatement;

    public final UpdateTagSelectionStatement updateTagSelectionStatement;

    public final DeleteAllTagsStatement deleteAllTagsStatement;

    public final UpdateLocationTitleStatement updateLocationTitleStatement;

    public final DeleteLocationStatement deleteLocationStatement;

    public final UpdateLocationSelectionStatement updateLocationSelectionStatement;

    /**
     * Every helper receives the same database, and no SQL is compiled here, because
     * SharedSQLiteStatement and EntityInsertionAdapter compile only on first use.
     */
    public LocationDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.folderInsertAdapter = new FolderLocationInsertAdapter(__db);
        this.tagInsertAdapter = new TagInsertAdapter(__db);
        this.locationInsertAdapter = new LocationInsertAdapter(__db);
        this.updateFolderSelectionStatement = new UpdateFolderSelectionStatement(__db);
        this.updateTagSelectionStatement = new UpdateTagSelectionStatement(__db);
        // Created but not kept: no method of this DAO uses these statements.
        new UpdateTagStatement(__db);
        this.deleteAllTagsStatement = new DeleteAllTagsStatement(__db);
        new DeleteAllLocationsStatement(__db);
        this.updateLocationTitleStatement = new UpdateLocationTitleStatement(__db);
        new DeleteLocationByIdStatement(__db);
        this.deleteLocationStatement = new DeleteLocationStatement(__db);
        this.updateLocationSelectionStatement = new UpdateLocationSelectionStatement(__db);
    }

    /**
     * The Continuation parameter and Object return are how a Kotlin suspend function appears from
     * Java. CoroutinesRoom.execute runs the Callable inside Room's transaction context, because
     * the second argument is true, and resumes the caller with the row id.
     */
    @Override
    public Object insert(final RoomDatabaseEntity item,
                               final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The insert commits only after setTransactionSuccessful; if insertAndReturnId
                // throws, endTransaction in finally rolls back and the exception reaches the
                // coroutine.
                database.beginTransaction();
                try {
                    // The result is -1 when INSERT OR IGNORE hit a constraint and wrote nothing;
                    // otherwise it is the id of the new row.
                    final Long _result = folderInsertAdapter.insertAndReturnId(item);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Follows the same flow as the folder insert, but writes to FileNameTagsTable through the tag
     * adapter.
     */
    @Override
    public Object insert(final RoomDatabaseFileNameTagsEntity item,
                            final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final Long _result = tagInsertAdapter.insertAndReturnId(item);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Follows the same flow for LocationTable; a caller can tell that an insert was skipped by its
     * -1 result.
     */
    @Override
    public Object insert(final RoomDatabaseLocationEntity item,
                                 final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final Long _result = locationInsertAdapter.insertAndReturnId(item);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Marks or unmarks every location stored at exactly these coordinates. Matching uses SQL
     * equality on doubles, so setSelected(12.5, 77.25, true) changes rows at 12.5 and 77.25 but
     * not a row at 12.5000001. The count of changed rows is discarded.
     */
    @Override
    public void setSelected(final double latitude, final double longitude,
                                     final boolean selectionCheck) {
        // This is a blocking call, so Room throws here if the thread is inside a suspending Room
        // transaction.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateLocationSelectionStatement.acquire();
        // Placeholders bind in SQL order: the flag first, then latitude, then longitude; swapping
        // any of them would update the wrong rows.
        int _argIndex = 1;
        // The Boolean is stored as 1 or 0, the same encoding the insert adapters use for
        // selectionCheck.
        final int _tmp = selectionCheck ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, latitude);
        _argIndex = 3;
        _stmt.bindDouble(_argIndex, longitude);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if the transaction was marked successful; release then
            // frees the shared statement so the next acquire reuses it instead of compiling
            // another.
            database.endTransaction();
            updateLocationSelectionStatement.release(_stmt);
        }
    }

    /**
     * Sets the folder flag by id and returns the number of rows changed, which is 0 when no folder
     * has that id.
     */
    @Override
    public int setFolderSelection(final boolean checked, final int id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateFolderSelectionStatement.acquire();
        int _argIndex = 1;
        final int _tmp = checked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updateFolderSelectionStatement.release(_stmt);
        }
    }

    /**
     * Tag counterpart of setFolderSelection: it writes 1 or 0 into selectionCheck on the
     * FileNameTagsTable row with this id and returns how many rows changed.
     */
    @Override
    public int updateChecked(final boolean selectionCheck, final int id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateTagSelectionStatement.acquire();
        int _argIndex = 1;
        final int _tmp = selectionCheck ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updateTagSelectionStatement.release(_stmt);
        }
    }

    /**
     * Empties FileNameTagsTable only, leaving folder and location rows in place; it binds no
     * arguments and discards the deleted count.
     */
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllTagsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllTagsStatement.release(_stmt);
        }
    }

    /**
     * Replaces the title on rows whose current title equals oldTitle at these coordinates. It
     * returns how many rows changed. Rows with a NULL title never match, because NULL = ? is never
     * true in SQL.
     */
    @Override
    public int updateTitle(final String title, final String latitude,
                                   final String longitude, final String oldTitle) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateLocationTitleStatement.acquire();
        int _argIndex = 1;
        // A null new title stores NULL, which keeps that row out of any later match on title,
        // whether by updateTitle or deleteLocation.
        if (title == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        // The match arguments have no null branch, so latitude, longitude and oldTitle must be
        // non-null.
        _stmt.bindString(_argIndex, latitude);
        _argIndex = 3;
        _stmt.bindString(_argIndex, longitude);
        _argIndex = 4;
        _stmt.bindString(_argIndex, oldTitle);
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            updateLocationTitleStatement.release(_stmt);
        }
    }

    /**
     * Deletes rows that match the coordinates and the title. All three are bound with bindString,
     * which rejects null, so none of them may be null; rows whose title is NULL cannot be removed
     * this way.
     */
    @Override
    public void deleteLocation(final String latitude, final String longitude,
                               final String title) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteLocationStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, latitude);
        _argIndex = 2;
        _stmt.bindString(_argIndex, longitude);
        _argIndex = 3;
        _stmt.bindString(_argIndex, title);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteLocationStatement.release(_stmt);
        }
    }

    /**
     * Loads every folder row in whatever order SQLite returns, since the SQL has no ORDER BY; an
     * empty table gives an empty list, not null.
     */
    @Override
    public List<RoomDatabaseEntity> getAll() {
        final String _sql = "SELECT * FROM foldersLocationTable";
        // Borrows a pooled query with zero arguments; the finally block releases it after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor, and null means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // IllegalArgumentException instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
            final int _cursorIndexOfFileLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocation");
            final int _cursorIndexOfSelectionCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionCheck");
            // The list is presized to the cursor's row count, so adding the rows needs no growth.
            final List<RoomDatabaseEntity> _result = new ArrayList<RoomDatabaseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomDatabaseEntity _item;
                final int _tmpId;
                // id is read without a null check, so a NULL would come back as 0; the text
                // columns are checked first so that NULL stays null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpLocationName;
                if (_cursor.isNull(_cursorIndexOfLocationName)) {
                    _tmpLocationName = null;
                } else {
                    _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                }
                final String _tmpFileLocation;
                if (_cursor.isNull(_cursorIndexOfFileLocation)) {
                    _tmpFileLocation = null;
                } else {
                    _tmpFileLocation = _cursor.getString(_cursorIndexOfFileLocation);
                }
                final Boolean _tmpSelectionCheck;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfSelectionCheck)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfSelectionCheck);
                }
                // Decodes the three-state flag: NULL gives null, 0 gives false, and any other
                // integer gives true, so a stored 2 reads as true.
                _tmpSelectionCheck = _tmp == null ? null : _tmp != 0;
                _item = new RoomDatabaseEntity(_tmpId,_tmpLocationName,_tmpFileLocation,_tmpSelectionCheck);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both steps run even when a read throws; the cursor is closed before the pooled query
            // goes back for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same read pattern as getAll for LocationTable, mapping nine columns into the entity
     * constructor in declaration order.
     */
    @Override
    public List<RoomDatabaseLocationEntity> getAllLocations() {
        final String _sql = "SELECT * FROM LocationTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
            final int _cursorIndexOfSelectionCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionCheck");
            final List<RoomDatabaseLocationEntity> _result = new ArrayList<RoomDatabaseLocationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomDatabaseLocationEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final double _tmpLatitude;
                // Latitude and longitude are read as doubles with no null check, so a NULL
                // coordinate would come back as 0.0.
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpStateName;
                if (_cursor.isNull(_cursorIndexOfStateName)) {
                    _tmpStateName = null;
                } else {
                    _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
                }
                final String _tmpCountryName;
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                    _tmpCountryName = null;
                } else {
                    _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                }
                final Boolean _tmpSelectionCheck;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfSelectionCheck)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfSelectionCheck);
                }
                _tmpSelectionCheck = _tmp == null ? null : _tmp != 0;
                _item = new RoomDatabaseLocationEntity(_tmpId,_tmpTitle,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCityName,_tmpStateName,_tmpCountryName,_tmpSelectionCheck);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same read pattern for FileNameTagsTable; the column is looked up as TagName, the
     * name the tag insert SQL writes.
     */
    @Override
    public List<RoomDatabaseFileNameTagsEntity> getAllTags() {
        final String _sql = "SELECT * FROM FileNameTagsTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "TagName");
            final int _cursorIndexOfSelectionCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionCheck");
            final List<RoomDatabaseFileNameTagsEntity> _result = new ArrayList<RoomDatabaseFileNameTagsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomDatabaseFileNameTagsEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTagName;
                if (_cursor.isNull(_cursorIndexOfTagName)) {
                    _tmpTagName = null;
                } else {
                    _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
                }
                final Boolean _tmpSelectionCheck;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfSelectionCheck)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfSelectionCheck);
                }
                _tmpSelectionCheck = _tmp == null ? null : _tmp != 0;
                _item = new RoomDatabaseFileNameTagsEntity(_tmpId,_tmpTagName,_tmpSelectionCheck);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
