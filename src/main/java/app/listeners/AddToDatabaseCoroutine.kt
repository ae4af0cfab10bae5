/*
 * Stores a folder record through the activity's Room DAO. A launcher runs that insert on the IO
 * dispatcher and then calls back on the main thread.
 */
package app.listeners

import com.example.cameragpsvideo.activities.FolderActivity
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun addToDatabaseCoroutine(activity: FolderActivity,folderName: String, relativePath: String, selected: Boolean) {
    // The new entity is also kept on the activity as its current record, and id 0 is passed on
    // every call.
    activity.roomDatabaseEntity= RoomDatabaseEntity(0,folderName,relativePath,selected)

    // If database or its DAO is null, nothing is stored and no error is raised.
    activity.database?.getDao()?.insert(activity.roomDatabaseEntity)

}

/** Starts addToDatabaseCoroutine on the IO dispatcher, then runs onAdded on the main thread; for Java callers. */
fun launchAddToDatabase(activity: FolderActivity, folderName: String, relativePath: String, selected: Boolean, onAdded: () -> Any) {
    CoroutineScope(Dispatchers.IO).launch {
        addToDatabaseCoroutine(activity, folderName, relativePath, selected)
        withContext(Dispatchers.Main) { onAdded() }
    }
}
