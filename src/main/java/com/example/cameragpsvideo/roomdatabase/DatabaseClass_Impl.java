/*
 * Concrete Room database for DatabaseClass. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates the three tables, then builds the platform helper from the
 * configuration's factory. The delegate's onOpen records the open database and starts the
 * invalidation tracker, whose table list comes from createInvalidationTracker. getDao lazily
 * creates one LocationDaoImpl per database, and clearAllTables empties every table in one
 * transaction. The table definitions in createAllTables, the expected columns in onValidateSchema
 * and the entity classes all describe the same schema and must change together.
 */
package com.example.cameragpsvideo.roomdatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.location.dao.LocationDao;
import app.location.dao.LocationDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DatabaseClass_Impl extends DatabaseClass {
    /**
     * Volatile so that the unsynchronized fast path in getDao sees a fully built DAO published by
     * another thread.
     */
    public volatile LocationDaoImpl _locationDao;

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 3 here matches the @Database version. The first string after the delegate is the
        // same value that createAllTables inserts into room_master_table, and RoomOpenHelper
        // checks the stored value against it when opening.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase sqliteDatabase) {
                // IF NOT EXISTS lets this run on a file that already has the tables without
                // failing. Each column list must match the expected columns in onValidateSchema
                // exactly.
                sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `foldersLocationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationName` TEXT, `fileLocation` TEXT, `selectionCheck` INTEGER)");
                sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FileNameTagsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TagName` TEXT, `selectionCheck` INTEGER)");
                sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `LocationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, `cityName` TEXT, `stateName` TEXT, `countryName` TEXT, `selectionCheck` INTEGER)");
                sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed row id means repeated runs overwrite one row
                // instead of adding more.
                sqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bfc6b393c97b5bf0cf528bead536d187')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase sqliteDatabase) {
                // Only the three entity tables are dropped, not room_master_table. Every
                // registered callback is told through onDestructiveMigration after the tables are
                // gone.
                sqliteDatabase.execSQL("DROP TABLE IF EXISTS `foldersLocationTable`");
                sqliteDatabase.execSQL("DROP TABLE IF EXISTS `FileNameTagsTable`");
                sqliteDatabase.execSQL("DROP TABLE IF EXISTS `LocationTable`");
                // mCallbacks is null when no callbacks were registered, hence the check. The loop
                // reads the field again rather than the local copy.
                List<? extends RoomDatabase.Callback> callbacks = DatabaseClass_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseClass_Impl.this.mCallbacks.get(i).onDestructiveMigration(sqliteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase sqliteDatabase) {
                List<? extends RoomDatabase.Callback> callbacks = DatabaseClass_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseClass_Impl.this.mCallbacks.get(i).onCreate(sqliteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase sqliteDatabase) {
                // Order matters: the database is recorded and the invalidation tracker is set up
                // before any callback sees onOpen, so a callback that queries already has both in
                // place.
                DatabaseClass_Impl.this.mDatabase = sqliteDatabase;
                DatabaseClass_Impl.this.internalInitInvalidationTracker(sqliteDatabase);
                List<? extends RoomDatabase.Callback> callbacks = DatabaseClass_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseClass_Impl.this.mCallbacks.get(i).onOpen(sqliteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase sqliteDatabase) {
                // Drops any FTS sync triggers ahead of migrations. onPostMigrate has nothing to
                // restore because none of the three tables is declared as FTS.
                DBUtil.dropFtsSyncTriggers(sqliteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase sqliteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase sqliteDatabase) {
                // Each Column gives the name, SQL type, not-null flag, primary-key position (1 for
                // id, 0 for the others), default value and origin. The expected TableInfo is
                // compared with what TableInfo.read finds in the file.
                HashMap foldersColumns = new HashMap(4);
                foldersColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                foldersColumns.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, 1));
                foldersColumns.put("fileLocation", new TableInfo.Column("fileLocation", "TEXT", false, 0, null, 1));
                foldersColumns.put("selectionCheck", new TableInfo.Column("selectionCheck", "INTEGER", false, 0, null, 1));
                HashSet foldersForeignKeys = new HashSet(0);
                HashSet foldersIndices = new HashSet(0);
                TableInfo foldersExpected = new TableInfo("foldersLocationTable", foldersColumns, foldersForeignKeys, foldersIndices);
                TableInfo foldersFound = TableInfo.read(sqliteDatabase, "foldersLocationTable");
                // The first mismatch stops validation and returns false with both shapes in the
                // message, so later tables are not checked.
                if (!foldersExpected.equals(foldersFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "foldersLocationTable(com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity).\n Expected:\n" + foldersExpected + "\n Found:\n" + foldersFound);
                }
                HashMap tagsColumns = new HashMap(3);
                tagsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                tagsColumns.put("TagName", new TableInfo.Column("TagName", "TEXT", false, 0, null, 1));
                tagsColumns.put("selectionCheck", new TableInfo.Column("selectionCheck", "INTEGER", false, 0, null, 1));
                HashSet tagsForeignKeys = new HashSet(0);
                HashSet tagsIndices = new HashSet(0);
                TableInfo tagsExpected = new TableInfo("FileNameTagsTable", tagsColumns, tagsForeignKeys, tagsIndices);
                TableInfo tagsFound = TableInfo.read(sqliteDatabase, "FileNameTagsTable");
                if (!tagsExpected.equals(tagsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "FileNameTagsTable(com.example.cameragpsvideo.roomdatabase.RoomDatabaseFileNameTagsEntity).\n Expected:\n" + tagsExpected + "\n Found:\n" + tagsFound);
                }
                HashMap locationColumns = new HashMap(9);
                locationColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                locationColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                // latitude and longitude are not-null because the entity uses primitive doubles.
                // The other columns map to nullable reference fields.
                locationColumns.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                locationColumns.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                locationColumns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                locationColumns.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, 1));
                locationColumns.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0, null, 1));
                locationColumns.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
                locationColumns.put("selectionCheck", new TableInfo.Column("selectionCheck", "INTEGER", false, 0, null, 1));
                HashSet locationForeignKeys = new HashSet(0);
                HashSet locationIndices = new HashSet(0);
                TableInfo locationExpected = new TableInfo("LocationTable", locationColumns, locationForeignKeys, locationIndices);
                TableInfo locationFound = TableInfo.read(sqliteDatabase, "LocationTable");
                if (!locationExpected.equals(locationFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "LocationTable(com.example.cameragpsvideo.roomdatabase.RoomDatabaseLocationEntity).\n Expected:\n" + locationExpected + "\n Found:\n" + locationFound);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bfc6b393c97b5bf0cf528bead536d187", "cd43965cd4342fbf80c99931482235a1");
        // A null context is rejected with IllegalArgumentException before any helper is built. A
        // null name gives the platform helper an in-memory database.
        Context context = configuration.context;
        String name = configuration.name;
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(roomOpenHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only the three base
        // tables are observed for changes.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "foldersLocationTable", "FileNameTagsTable", "LocationTable");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Rejects calls from the main thread unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The three DELETEs share one transaction, so either all three tables are emptied or,
            // if one statement fails, none are.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `foldersLocationTable`");
            writableDatabase.execSQL("DELETE FROM `FileNameTagsTable`");
            writableDatabase.execSQL("DELETE FROM `LocationTable`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even on failure. The full WAL checkpoint and VACUUM then reclaim
            // file space, and VACUUM is skipped while an outer transaction is still open because
            // SQLite cannot vacuum inside one.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // com.example.cameragpsvideo.roomdatabase.DatabaseClass
    public final LocationDao getDao() {
        LocationDaoImpl locationDaoImpl;
        // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
        // check under the lock keeps two threads from each building one.
        if (this._locationDao != null) {
            return this._locationDao;
        }
        synchronized (this) {
            if (this._locationDao == null) {
                this._locationDao = new LocationDaoImpl(this);
            }
            locationDaoImpl = this._locationDao;
        }
        return locationDaoImpl;
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // LocationDao needs no type converters, so it maps to an empty list.
        typeConverters.put(LocationDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared, so both methods return empty
        // collections.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }
}
