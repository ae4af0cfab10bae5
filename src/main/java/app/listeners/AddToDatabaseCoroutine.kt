package app.listeners

import com.example.cameragpsvideo.activities.FolderActivity
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity

suspend fun addToDatabaseCoroutine(activity: FolderActivity,folderName: kotlin.String, pathHyphens: kotlin.String, lock: kotlin.Boolean) {
    // The entity stays on the activity; the insert is skipped when database or DAO is null.
    activity.roomDatabaseEntity= RoomDatabaseEntity(0,folderName,pathHyphens,lock)

    activity.database?.getDao()?.insert(activity.roomDatabaseEntity)

}
