/*
 * Room database over the three shown entity tables at schema version 3. getDao is its only
 * accessor, and DatabaseClass_Impl supplies it.
 */
package com.example.cameragpsvideo.roomdatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.location.dao.LocationDao;

@Database(entities = {RoomDatabaseEntity.class, RoomDatabaseFileNameTagsEntity.class, RoomDatabaseLocationEntity.class}, version = 3)
public abstract class DatabaseClass extends RoomDatabase {


    public abstract LocationDao getDao();

}
