/*
 * Inserts the same three default location rows as FolderActivity (ids 1 to 3, id 1 selected) into
 * MainActivity's database, keeping each in activity.roomEntity; inserts are skipped when database
 * is null.
 */
package com.example.cameragpsvideo.activities

import android.util.Log
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity
import app.location2.NetworkChecker

/**
 * No dispatcher switch happens here, so the inserts run on the caller's context.
 */
suspend fun onCameraOpenedCoroutine(activity: MainActivity) {
    Log.d("TAG_fileLocation", "onCreate: ${NetworkChecker.firstLocation}")

    activity.roomEntity = RoomDatabaseEntity(1,"Default", NetworkChecker.defaultLocation,true)
    activity.database?.getDao()?.insert(activity.roomEntity!!)

    activity.roomEntity = RoomDatabaseEntity(2,"Location 1",NetworkChecker.firstLocation,false)
    activity.database?.getDao()?.insert(activity.roomEntity!!)

    activity.roomEntity = RoomDatabaseEntity(3,"Location 2",NetworkChecker.secondLocation,false)
    activity.database?.getDao()?.insert(activity.roomEntity!!)
}
