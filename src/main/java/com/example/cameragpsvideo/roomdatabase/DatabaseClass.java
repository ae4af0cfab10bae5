package com.example.cameragpsvideo.roomdatabase;

import androidx.activity.l_2;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.location.dao.LocationDao;

/**
 * The version 3 here must match the version passed to RoomOpenHelper.Delegate in
 * DatabaseClass_Impl.
 */
@TypeConverters({l_2.class})
@Database(entities = {RoomDatabaseEntity.class, RoomDatabaseFileNameTagsEntity.class, RoomDatabaseLocationEntity.class}, version = 3)
public abstract class DatabaseClass extends RoomDatabase {


    public abstract LocationDao getDao();

}
