/*
 * Seeds the tag table with seven fixed file-name tags, ids 1 to 7, inserted in order through the
 * main activity's Room DAO. One variable is reused for each new entity.
 */
package app.listeners

import com.example.cameragpsvideo.activities.MainActivity
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseFileNameTagsEntity

suspend fun insertTagNamesCoroutine(activity: MainActivity) {
    // Only this first tag, id 1 for date and time, is created with true. Ids 2 to 7 all start
    // false.
    var roomDatabaseFileNameTagsEntity = RoomDatabaseFileNameTagsEntity(
        1, "Add Date and Time",true)

    // When database or its DAO is null, every insert is skipped without error and no tags are
    // stored.
    activity.database?.getDao()?.insert(roomDatabaseFileNameTagsEntity)
    roomDatabaseFileNameTagsEntity = RoomDatabaseFileNameTagsEntity(
        2, "Add Sequence Number",false)

    activity.database?.getDao()?.insert(roomDatabaseFileNameTagsEntity)
    roomDatabaseFileNameTagsEntity = RoomDatabaseFileNameTagsEntity(
        3, "Add Custom Name 1",false)

    activity.database?.getDao()?.insert(roomDatabaseFileNameTagsEntity)
    roomDatabaseFileNameTagsEntity = RoomDatabaseFileNameTagsEntity(
        4, "Add Custom Name 2",false)

    activity.database?.getDao()?.insert(roomDatabaseFileNameTagsEntity)
    roomDatabaseFileNameTagsEntity = RoomDatabaseFileNameTagsEntity(
        5, "Add Custom Name 3",false)

    activity.database?.getDao()?.insert(roomDatabaseFileNameTagsEntity)
    roomDatabaseFileNameTagsEntity = RoomDatabaseFileNameTagsEntity(
        6, "Add Address",false)

    activity.database?.getDao()?.insert(roomDatabaseFileNameTagsEntity)
    roomDatabaseFileNameTagsEntity = RoomDatabaseFileNameTagsEntity(
        7, "Add Latitude and Longitude",false)

    activity.database?.getDao()?.insert(roomDatabaseFileNameTagsEntity)
}
