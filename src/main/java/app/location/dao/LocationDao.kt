/*
 * Declares the app's database operations over three row types: folder rows, file-name tag rows and
 * saved-place rows. The three insert overloads are suspend functions that return a Long, and the
 * rest are plain blocking calls. Places are matched by coordinates, as doubles in setSelected but
 * as strings in updateTitle and deleteLocation.
 */
package app.location.dao

import androidx.room.Dao
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseFileNameTagsEntity
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseLocationEntity

/** The app's one DAO over its three tables; LocationDaoImpl holds the SQL. */
@Dao
interface LocationDao {
    suspend fun insert(item: RoomDatabaseEntity): Long

    suspend fun insert(item: RoomDatabaseFileNameTagsEntity): Long

    suspend fun insert(item: RoomDatabaseLocationEntity): Long

    fun setSelected(latitude: Double, longitude: Double, selectionCheck: Boolean)

    fun setFolderSelection(checked: Boolean, id: Int): Int

    fun updateChecked(selectionCheck: Boolean, id: Int): Int

    fun deleteAll()

    fun updateTitle(title: String?, latitude: String, longitude: String, oldTitle: String): Int

    fun deleteLocation(latitude: String, longitude: String, title: String)

    fun getAll(): List<RoomDatabaseEntity>

    fun getAllLocations(): List<RoomDatabaseLocationEntity>

    fun getAllTags(): List<RoomDatabaseFileNameTagsEntity>
}
