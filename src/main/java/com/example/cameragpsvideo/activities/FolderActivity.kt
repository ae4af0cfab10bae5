/*
 * Shows the saved file-location rows from a Room database in a vertical list. onCreate looks up
 * each required child view in turn and throws naming the first one missing. It then opens the
 * database, seeds three default rows on an IO coroutine if the table is empty, and refreshes
 * through FolderRefreshLambda on the main thread. loadFolders hands the adapter an empty list and
 * fills it later on the main thread; this works because that main-thread block cannot run until
 * onCreate has returned and adapter is assigned.
 */
package com.example.cameragpsvideo.activities

import app.settings.FileLocationAdapter
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewbinding.ViewBindings
import com.example.cameragpsvideo.roomdatabase.DatabaseClass
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity
import com.tools.town.video.map.camera.gps.R
import databinding.FolderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.DialogAndPrefsClickListener
import app.listeners.FolderRefreshLambda
import app.location2.NetworkChecker
import model.LocationOption

class FolderActivity : AppCompatActivity() {

    lateinit var roomDatabaseEntity: RoomDatabaseEntity
    var database: DatabaseClass? = null
    lateinit var adapter: FileLocationAdapter
    lateinit var binding:FolderBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind its required child views
        val view = layoutInflater.inflate(R.layout.activity_folder, null, false)
        // missingId always holds the ID being looked up, so after a failed lookup the exception
        // below names that view.
        var missingId = R.id.actionBar
        val actionBarLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.actionBar)
        if (actionBarLayout != null) {
            missingId = R.id.addMoreLocationButton
            val addMoreLocationButton = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.addMoreLocationButton)
            if (addMoreLocationButton != null) {
                missingId = R.id.btn_back
                val btnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_back)
                if (btnBack != null) {
                    missingId = R.id.fileLocation_recyclerView
                    val fileLocationRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.fileLocation_recyclerView)
                    if (fileLocationRecyclerView != null) {
                        binding = FolderBinding(view as ConstraintLayout, actionBarLayout, addMoreLocationButton, btnBack, fileLocationRecyclerView)
                        setContentView(binding.root)
                        supportActionBar?.hide()

                        NetworkChecker.initialize(this)

                        // allowMainThreadQueries lets the getAll check below run on the main
                        // thread; fallbackToDestructiveMigration makes Room drop saved rows when
                        // the schema version changes without a migration.
                        database = Room.databaseBuilder(this, DatabaseClass::class.java, "GPS_MAP_Camera").allowMainThreadQueries().fallbackToDestructiveMigration().build()

                        // Default rows are seeded only into an empty table. The Default row (id 1)
                        // is the one marked selected.
                        if (database!!.getDao().getAll().isEmpty()) {
                            // The emptiness check runs before this coroutine, so loadFolders can
                            // read the table before these inserts finish; the main-thread refresh
                            // runs only after all three are written.
                            CoroutineScope(Dispatchers.IO).launch {
                                roomDatabaseEntity = RoomDatabaseEntity(1,"Default", NetworkChecker.defaultLocation,true)
                                database?.getDao()?.insert(roomDatabaseEntity)
                                roomDatabaseEntity = RoomDatabaseEntity(2,"Location 1",NetworkChecker.firstLocation,false)
                                database?.getDao()?.insert(roomDatabaseEntity)
                                roomDatabaseEntity = RoomDatabaseEntity(3,"Location 2",NetworkChecker.secondLocation,false)
                                database?.getDao()?.insert(roomDatabaseEntity)
                                withContext(Dispatchers.Main) { FolderRefreshLambda(this@FolderActivity).invoke(0) }
                            }
                        }

                        val folderLocationData = getSharedPreferences("folderLocationData", Context.MODE_PRIVATE)
                        val editor = folderLocationData.edit()

                        val originalSaveCheck = folderLocationData.getBoolean("originalSaveCheck",false )
                        binding.fileLocationRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                        val folderArray = loadFolders()
                        // The adapter keeps the same list instance that loadFolders fills on the
                        // main thread once its rows are read.
                        adapter = FileLocationAdapter(folderArray, this, FolderRefreshLambda(this))
                        binding.fileLocationRecyclerView.adapter = adapter

                        // Calls the superclass handler directly, so the button and the system back
                        // key reach the same code.
                        binding.btnBack.setOnClickListener { super.onBackPressed() }
                        binding.addMoreLocationButton.setOnClickListener(DialogAndPrefsClickListener(this, 0))
                        return
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Returns a new empty list at once; rows are read on an IO coroutine and appended later on the
     * main thread, so callers must keep this instance rather than copy it.
     */
    fun loadFolders(): ArrayList<LocationOption> {
        val folderArray = ArrayList<LocationOption>()
        CoroutineScope(Dispatchers.IO).launch {
            // The first query only feeds the log message; the second supplies the rows.
            val folderNumber = database!!.getDao().getAll().size
            Log.d("TAG_Check_size", "showFolderNameAddDialogue: $folderNumber")
            val folders = database!!.getDao().getAll()
            val rows = ArrayList<LocationOption>()
            for (folderElement in folders) {
                Log.d("TAG_Check", "showFolderNameAddDialogue: ${folderElement.locationName} ${folderElement.fileLocation}")
                // The !! calls throw for any row whose name, location or selection flag is null,
                // ending the coroutine before anything is added.
                rows += LocationOption(folderElement.id, folderElement.locationName!!,folderElement.fileLocation!!,folderElement.selectionCheck!!)
            }
            // Rows are built in a separate list so this coroutine changes the shared list only on
            // the main thread, in one addAll followed by a full refresh.
            withContext(Dispatchers.Main) { folderArray.addAll(rows); adapter.notifyDataSetChanged() }
        }
        return folderArray
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
