/*
 * Replaces every stored tag row with the adapter's current list, in list order. When the database
 * or its DAO is null, the safe calls are skipped and nothing is written.
 */
package app.settings

import com.example.cameragpsvideo.roomdatabase.RoomDatabaseFileNameTagsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun upDateList(nameTagAdapter: NameTagAdapter) {
    nameTagAdapter.database?.getDao()?.deleteAll()
    // Ids start at 1, so the third tag is stored with id 3.
    nameTagAdapter.tagList.forEachIndexed { index, tag ->
        nameTagAdapter.database?.getDao()?.insert(
            RoomDatabaseFileNameTagsEntity(
                index + 1, tag.tagName, tag.selectionCheck
            )
        )
    }
}

/** Starts upDateList on the IO dispatcher; for Java callers. */
fun launchUpDateList(nameTagAdapter: NameTagAdapter) {
    CoroutineScope(Dispatchers.IO).launch { upDateList(nameTagAdapter) }
}
