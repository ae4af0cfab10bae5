/*
 * Records video with the CameraView library on a single camera screen, alongside a map and weather
 * stamp driven by MapWeatherController. onCreate inflates the layout, builds the Room database and
 * opens two SharedPreferences files. It then wires every button to a listener object and applies
 * the stored ratio and grid. Once all runtime permissions are granted, here or later in
 * onRequestPermissionsResult, it creates the controller and binds VideoRecordListener. Recording
 * start and end swap the two top bars, run a one-second timer and block or free the rotation and
 * gallery buttons. A finished file is stored under "videoPath", shown as the gallery thumbnail and
 * registered in the media store under the name built from the database tags.
 */
package com.example.cameragpsvideo.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.PointF
import android.location.Location
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.room.Room
import com.bumptech.glide.Glide
import com.example.cameragpsvideo.roomdatabase.DatabaseClass
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Grid
import com.tools.town.video.map.camera.gps.R
import com.tools.town.video.map.camera.gps.databinding.ActivityMainBinding
import common.LocationLoader
import app.styleable.ResourceConstants
import app.listeners.ActivityResultAdapter
import app.listeners.PermissionRequestClickListener
import app.listeners.CameraToggleListener
import app.listeners.ClickActionListener
import app.listeners.ConsumingTouchListener
import app.listeners.DialogAndPrefsClickListener
import app.listeners.FileNameOrRatioClickListener
import app.listeners.FlagTouchListener
import app.listeners.FlashOffOrSettingsClickListener
import app.listeners.FlashTorchOrStampClickListener
import app.listeners.ActionClickListener
import app.listeners.FolderOrRatioClickListener
import app.listeners.GridCheckClickListener
import app.listeners.GridResetListener
import app.listeners.insertTagNamesCoroutine
import app.listeners.AdvanceLayoutResultListener
import app.listeners.MainFileNameSettingsClickListener
import app.listeners.MainGridStampClickListener
import app.listeners.MainMapSettingsMarketClickListener
import app.listeners.MainRatioSettingDialogClickListener
import app.listeners.MediaScanListener
import app.listeners.MultiClickListener
import app.listeners.OpenSettingsDialogListener
import app.listeners.PassThroughTouchListener
import app.listeners.PopupAndLocationClickListener
import app.listeners.RatioToggleListener
import app.listeners.ResetTimerRunnable
import app.listeners.ThumbnailLoader
import app.listeners.TimerUpdateTask
import app.listeners.VideoPathOrSubscriptionClickListener
import app.listeners.VideoRecordClickListener
import app.location2.MapWeatherController
import app.location2.NetworkChecker
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Most state is lateinit and assigned in onCreate, so any method that reads binding, the
 * preferences or the editors must not run before onCreate.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * Null until onCreate builds it; buildFileNameFromTags and onCameraOpened read it with !! or
     * ?. and query it synchronously.
     */
    var database: DatabaseClass? = null
    var roomEntity: RoomDatabaseEntity? = null
    /**
     * Editor of sharedPreference, created once in onCreate and reused; buildFileNameFromTags
     * writes the sequence number through it.
     */
    lateinit var editor: SharedPreferences.Editor
    /**
     * Editor of prefs, created once in onCreate; onVideoTaken stores the last video path through
     * it.
     */
    lateinit var editorVideoPath: SharedPreferences.Editor
    /**
     * The "folderLocationData" file, holding the grid and ratio choices, custom names, sequence
     * number and the date, coordinate and address flags read by buildFileNameFromTags.
     */
    lateinit var sharedPreference: SharedPreferences
    /**
     * The "Images" file, whose "videoPath" key ("empty" when unset) picks the branches of
     * setVideoImageHolder and openGallery.
     */
    lateinit var prefs: SharedPreferences
    /**
     * Both dialogs are created in onCreate and dismissed in onPause if showing.
     */
    var dialog: Dialog? = null
    var rationaleDialog: Dialog? = null
    /**
     * Bundle passed to onCreate, kept so that onRequestPermissionsResult can build
     * MapWeatherController with it after a late grant.
     */
    @JvmField
    var savedState: Bundle? = null
    /**
     * Built in onCreate from main_popup_menu, with the go-pro row hidden when
     * NetworkChecker.isPurchased is set at that moment.
     */
    lateinit var menuPopup: PopupWindow
    /**
     * Stays null until every runtime permission is granted, so each ?. call on it does nothing
     * before then, and buildFileNameFromTags falls back to 0.0 and empty address text.
     */
    var cameraController: MapWeatherController? = null
    /**
     * Created lazily by toggleVideoTimer and set back to null on stop, because a cancelled Timer
     * cannot schedule tasks again.
     */
    var recordTimer: Timer? = null
    /**
     * Counts back presses; onBackPressed exits on the second one.
     */
    var backPressCount: Int = ZERO_VALUE
    /**
     * Parts of the stamp address, overwritten by each call of buildFileNameFromTags that handles a
     * selected address tag.
     */
    var addressLine1="";
    var addressLine2="";
    var addressLine4="";
    var addressLine3="";
    /**
     * Set to the content uri string of the newest media-store video when setVideoImageHolder finds
     * no stored videoPath.
     */
    @JvmField
    var galleryImagePath=""

    /**
     * Name of the video being recorded, built from the tags when it started, with ":" written as ".".
     */
    @JvmField
    var videoFileName = ""

    /**
     * The callback is empty, so the result of whatever this launcher starts is ignored. Like the
     * launchers below, it is registered in a property initializer, which runs before the activity
     * starts, as registerForActivityResult requires.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Seconds shown by the record timer. It starts at 1 so the first tick shows 00:00:01, and
     * toggleVideoTimer(true) resets it to 1.
     */
    var recordSeconds = 1

    /**
     * folderLauncher and galleryLauncher share the same result callback object,
     * ActivityResultAdapter.instanceZero.
     */
    @JvmField
    var folderLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultAdapter.instanceZero
        )

    var galleryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultAdapter.instanceZero
        )

    @JvmField
    var cameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            AdvanceLayoutResultListener(this, 0)
        )

    /**
     *
     * @param uri : get path from uri
     * @return
     */
    fun getPathFromUri(uri: Uri): String {
        // Reads the DATA column, the file path, from the first row the uri resolves to;
        // managedQuery ties the cursor to this activity's lifecycle. The !! makes a null cursor or
        // value throw, and an empty result throws from getString. The only caller here,
        // openGallery, runs it inside try, so a failure ends as a toast.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = managedQuery(uri, projection, null, null, null)
        val columnIndex =
            cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor?.moveToFirst()
        return cursor?.getString(columnIndex!!)!!
    }


    /**
     *
     * @df: applyGridSetting is used for managing Gird lines over preview.
     **/
    fun applyGridSetting() {
        // Grid choice 0 to 3, default 0: 0 off, 1 3x3, 2 4x4, 3 PHI. Each branch sets the camera
        // overlay and the label and marks exactly one of the four icons as selected. Any other
        // stored value changes nothing.
        val gridCheck = sharedPreference.getInt(
            "gridCheck",
            0
        )
        if (gridCheck == 0) {
            binding.camera.grid = Grid.OFF
            binding.ratioLayoutView.gridValue.text = resources.getString(R.string.off)
            binding.ratioLayoutView.grid1ImageView.setImageResource(R.drawable.ic_icon_grid_off_sel)
            binding.ratioLayoutView.grid2ImageView.setImageResource(R.drawable.ic_icon_3_3_unsel)
            binding.ratioLayoutView.grid3ImageView.setImageResource(R.drawable.ic_icon_4_4_unsel)
            binding.ratioLayoutView.grid4ImageView.setImageResource(R.drawable.ic_icon_phi_unsel)
        }
        if (gridCheck == 1) {
            binding.camera.grid = Grid.DRAW_3X3
            binding.ratioLayoutView.gridValue.text = "3X3"
            binding.ratioLayoutView.grid1ImageView.setImageResource(R.drawable.ic_icon_grid_off_unsel)
            binding.ratioLayoutView.grid2ImageView.setImageResource(R.drawable.ic_icon_3_3_sel)
            binding.ratioLayoutView.grid3ImageView.setImageResource(R.drawable.ic_icon_4_4_unsel)
            binding.ratioLayoutView.grid4ImageView.setImageResource(R.drawable.ic_icon_phi_unsel)
        }
        if (gridCheck == 2) {
            binding.camera.grid = Grid.DRAW_4X4
            binding.ratioLayoutView.gridValue.text = "4X4"
            binding.ratioLayoutView.grid1ImageView.setImageResource(R.drawable.ic_icon_grid_off_unsel)
            binding.ratioLayoutView.grid2ImageView.setImageResource(R.drawable.ic_icon_3_3_unsel)
            binding.ratioLayoutView.grid3ImageView.setImageResource(R.drawable.ic_icon_4_4_sel)
            binding.ratioLayoutView.grid4ImageView.setImageResource(R.drawable.ic_icon_phi_unsel)
        }
        if (gridCheck == 3) {
            binding.camera.grid = Grid.DRAW_PHI
            binding.ratioLayoutView.gridValue.text = "PHI"
            binding.ratioLayoutView.grid1ImageView.setImageResource(R.drawable.ic_icon_grid_off_unsel)
            binding.ratioLayoutView.grid2ImageView.setImageResource(R.drawable.ic_icon_3_3_unsel)
            binding.ratioLayoutView.grid3ImageView.setImageResource(R.drawable.ic_icon_4_4_unsel)
            binding.ratioLayoutView.grid4ImageView.setImageResource(R.drawable.ic_icon_phi_sel)
        }
    }

    /**
     *
     * @param galleryPath: file path or content uri of the video that is opened in an external viewer
     */
    fun openGallery(galleryPath: String) {
        // No storage permission denied means all are granted, and only then is the video opened.
        // Otherwise storage permissions are requested with code 1, whose result
        // onRequestPermissionsResult handles without looking at the code.
        if (ResourceConstants.storagePermissions.none {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }) {

            try {

                Log.d("TAG_galleryOpen_main", "openGallery: $galleryPath")
                val imagesPrefs = getSharedPreferences("Images", Context.MODE_PRIVATE)

                // The branch depends on whether a video was recorded here (videoPath stored), not
                // on the form of galleryPath. When videoPath is set, galleryPath is handled as a
                // file path; otherwise it is handled as a content uri.
                val videoPath = imagesPrefs.getString("videoPath", "empty")
                // Up to Android 8.1 a file uri is handed to the viewer. For a content uri,
                // getPathFromUri first resolves it to the file path behind it.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {

                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    if (videoPath.toString() != "empty") {

                        Log.d(
                            "TAG_galleryOpen_not",
                            "openGallery: " + Uri.fromFile(File(galleryPath))
                        )
                        intent.setDataAndType(Uri.fromFile(File(galleryPath)), "video/*")
                    } else {
                        // The log resolves the path a second time, so a failing lookup already
                        // throws here and skips to the outer catch.
                        Log.d(
                            "TAG_galleryOpen", "openGallery: ${
                                Uri.parse(
                                    getPathFromUri(
                                        Uri.parse(
                                            galleryPath
                                        )
                                    )
                                )
                            }"
                        )


                        intent.setDataAndType(
                            Uri.fromFile(File(getPathFromUri(Uri.parse(galleryPath)))),
                            "video/*"
                        )
                    }
                    galleryLauncher.launch(intent)
                } else if (videoPath.toString() != "empty") {
                    // From Android 9 a recorded file is scanned into the media store first, and
                    // MediaScanListener receives the path and uri once the scan completes.
                    MediaScannerConnection.scanFile(
                        this, arrayOf(
                            File(galleryPath).absolutePath
                        ), null, MediaScanListener(this)
                    )
                } else {

                    try {


                        // setDataAndType replaces the data given to the constructor with the same
                        // uri and adds the MIME type. A failure to start the viewer is caught here
                        // and shown as a toast.
                        galleryLauncher.launch(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(galleryPath)
                            ).setDataAndType(
                                Uri.parse(galleryPath), "video/mp4"
                            )
                        )
                    } catch (e: Exception) {
                        Toast.makeText(
                            applicationContext,
                            "Something Went wrong! Please try again later",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

            } catch (e: Exception) {

                Toast.makeText(
                    applicationContext,
                    "Somtthing went wrong please try again later",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                ResourceConstants.storagePermissions,
                1
            )
        }
    }

    /**
     * Looks up the most recently added video in the media store and passes its content uri to [callback].
     */
    @SuppressLint("Recycle")
    fun queryVideoStorage(callback: (String) -> Unit) {


        if (ResourceConstants.storagePermissions.none {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }) {

            // Without all storage permissions nothing runs and callback is never invoked.
            // launchWhenStarted suspends the block until the activity is at least STARTED, and
            // lifecycle coroutines run on the main thread, so the query runs there too.
            lifecycle.coroutineScope.launchWhenStarted {
                val projection = arrayOf(
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DATE_TAKEN,
                    MediaStore.Video.Media._ID
                )

                // Sorted by DATE_ADDED descending, so the first row is the latest added video; of
                // the projection only _ID is read.
                val cursor = contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null,
                    MediaStore.Video.Media.DATE_ADDED + " DESC"
                )

                // A null cursor is only logged, and callback is not invoked.
                if (cursor == null) {
                    Log.e("TAG_storage_error", "Cursor is null!")
                } else {

                    val idColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val contentUri =
                            ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                id
                            )
                        Log.d("TAG_queryImage", "queryImageStorage: ${contentUri.path}")
                        runOnUiThread(ThumbnailLoader(this@MainActivity, contentUri))
                        callback.invoke(contentUri.toString())
                        break
                    }
                    // Only the first row is used; the cursor is closed with or without one.
                    cursor.close()
                }
            }
        }
    }

    /***
     *@useCase: applyRatioSetting method is used to set ratio of preview box.
     */
    @SuppressLint("SetTextI18n")
    fun applyRatioSetting() {
        // Ratio choice 2 to 5, default 2: 2 off, 3 1:1, 4 4:3, 5 16:9. Each branch writes a
        // dimensionRatio to the preview container rl and marks one icon. The layout params are
        // assigned back so the view lays out again with the new ratio. Other values leave the
        // layout unchanged.
        val ratioCheck = sharedPreference.getInt(
            "ratioCheck",
            2
        )
        val previewParams = binding.rl.layoutParams as ConstraintLayout.LayoutParams

        if (ratioCheck == 5) {
            previewParams.dimensionRatio = "H,16:9"
            binding.rl.layoutParams = previewParams
            binding.ratioLayoutView.ratio2ImageView.setImageResource(R.drawable.ic_icon_1_1_unsel)
            binding.ratioLayoutView.ratio3ImageView.setImageResource(R.drawable.ic_icon_4_3_unsel)
            binding.ratioLayoutView.ratio4ImageView.setImageResource(R.drawable.ic_icon_16_9_sel)
            binding.ratioLayoutView.ratio1ImageView.setImageResource(R.drawable.ic_icon_grid_off_unsel)
            binding.ratioLayoutView.ratioValue.text = "16:9"
        }
        if (ratioCheck == 4) {
            previewParams.dimensionRatio = "H,4:3"
            binding.rl.layoutParams = previewParams
            binding.ratioLayoutView.ratio2ImageView.setImageResource(R.drawable.ic_icon_1_1_unsel)
            binding.ratioLayoutView.ratio3ImageView.setImageResource(R.drawable.ic_icon_4_3_sel)
            binding.ratioLayoutView.ratio4ImageView.setImageResource(R.drawable.ic_icon_16_9_unsel)
            binding.ratioLayoutView.ratio1ImageView.setImageResource(R.drawable.ic_icon_grid_off_unsel)
            binding.ratioLayoutView.ratioValue.text = "4:3"

        }

        if (ratioCheck == 3) {
            previewParams.dimensionRatio = "H,1:1"
            binding.rl.layoutParams = previewParams
            binding.ratioLayoutView.ratio2ImageView.setImageResource(R.drawable.ic_icon_1_1_sel)
            binding.ratioLayoutView.ratio3ImageView.setImageResource(R.drawable.ic_icon_4_3_unsel)
            binding.ratioLayoutView.ratio4ImageView.setImageResource(R.drawable.ic_icon_16_9_unsel)
            binding.ratioLayoutView.ratio1ImageView.setImageResource(R.drawable.ic_icon_grid_off_unsel)
            binding.ratioLayoutView.ratioValue.text = "1:1"
        }
        if (ratioCheck == 2) {
            previewParams.dimensionRatio = "H,0:0"
            binding.rl.layoutParams = previewParams
            binding.ratioLayoutView.ratio2ImageView.setImageResource(R.drawable.ic_icon_1_1_unsel)
            binding.ratioLayoutView.ratio3ImageView.setImageResource(R.drawable.ic_icon_4_3_unsel)
            binding.ratioLayoutView.ratio4ImageView.setImageResource(R.drawable.ic_icon_16_9_unsel)
            binding.ratioLayoutView.ratio1ImageView.setImageResource(R.drawable.ic_icon_grid_off_sel)
            binding.ratioLayoutView.ratioValue.text = "OFF"
        }
    }

    /**
     * Shows the last recorded video in the gallery avatar. If no video has been recorded yet,
     * the latest video of the media store is looked up instead.
     */

    fun setVideoImageHolder() {
        // Glide loads a stored absolute path directly. Without one, the media-store lookup only
        // records galleryImagePath, and the thumbnail comes from the runnable that
        // queryVideoStorage posts.
        val getImagePath = prefs.getString("videoPath", "empty")

        Log.d(
            "TAG_videoPath",
            "setVideoImageHolder: $getImagePath"
        )
        if (getImagePath != "empty") {
            Glide.with(this).load(getImagePath).into(binding.bottomMainscreenLayout1.galleryLayout)
        } else {
            queryVideoStorage {
                Log.d(
                    "TAG_videoPath",
                    "setVideoImageHolder: $it"
                )
                galleryImagePath = it
            }
        }
    }


    fun showPermissionDeniedDialog() {
        // setCancelable(false) keeps back presses and outside touches from closing the dialog. Its
        // only button is the settings one, handled by OpenSettingsDialogListener.
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(false)
            .setTitle(resources.getString(R.string.permission_denied_title))
            .setMessage(resources.getString(R.string.permission_denied_body))
            .setPositiveButton(
                resources.getString(R.string.setting),
                OpenSettingsDialogListener(this)
            )

        alertDialogBuilder.show()
    }


    fun bindCameraListener() {
        // Sets verbose logging for the camera library in the whole process. setLifecycleOwner lets
        // the CameraView open and close the camera with this activity's lifecycle, and the
        // listener added here drives the recording UI.
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE)
        binding.camera.setLifecycleOwner(this)
        binding.camera.addCameraListener(VideoRecordListener())
    }

    /**
     * Constructs a string representation of the selected tags for a custom name.
     *
     * @df The method iterates through a collection of tags and checks the selection state of each tag.
     * Depending on the tag's name, it appends the corresponding value to the builder.
     * The final result is a string containing the concatenated values of the selected tags.
     * @return The string representation of the selected tags for a custom name.
     */

    fun buildFileNameFromTags(): String {
        // Pieces are appended in the order getAllTags returns the tags, each ending in "_". A
        // non-empty result therefore ends with "_", and no selected tag gives an empty string.
        val tagNames = StringBuilder(100)

        // database!! needs onCreate to have run. The query runs on the calling thread, which Room
        // permits because the database was built with allowMainThreadQueries.
        val fileNameTags = database!!.getDao().getAllTags()


        for (tag in fileNameTags)
        {

            // selectionCheck == true also skips a null value, and selected tags with any other
            // name add nothing.
            if (tag.selectionCheck == true) {

                if (tag.tagName == "Add Custom Name 1") {
                    // A custom name missing from the preferences falls back to its key, e.g.
                    // "CustomName1_".
                    tagNames.append(sharedPreference.getString("CustomName1","CustomName1")+"_")
                }

                if (tag.tagName == "Add Custom Name 2") {
                    tagNames.append(sharedPreference.getString("CustomName2","CustomName2")+"_")
                }

                if (tag.tagName == "Add Custom Name 3") {
                    tagNames.append(sharedPreference.getString("CustomName3","CustomName3")+"_")
                }

                if (tag.tagName == "Add Date and Time") {

                    val dateAndTime = StringBuilder(100)
                    val currentMillis = Calendar.getInstance().timeInMillis

                    // The date uses the device's default locale, giving dd-MM-yyyy.
                    val formattedDate = SimpleDateFormat("dd-MM-yyyy").format(currentMillis)
                    dateAndTime.append("$formattedDate" + "_")
                    // dateAndTime_timeFormat chooses kk (hours 1 to 24) over hh (hours 01 to 12
                    // with no AM/PM marker). So 13:05:09 appears as 13:05:09 or 01:05:09, and
                    // 00:30:00 as 24:30:00 or 12:30:00.
                    if (sharedPreference.getBoolean("dateAndTime_timeFormat", false)) {
                        val timeMillis = System.currentTimeMillis()
                        val getTime = SimpleDateFormat("kk:mm:ss").format(timeMillis)

                        dateAndTime.append("$getTime" + "_")
                    } else {
                        val timeMillis = System.currentTimeMillis()
                        val getTime = SimpleDateFormat("hh:mm:ss").format(timeMillis)

                        dateAndTime.append("$getTime" + "_")
                    }
                    // The weekday is named in English whatever the device locale, e.g. "Monday_".
                    if (sharedPreference.getBoolean("dateAndTime_day", false)) {

                        val dayName =
                            SimpleDateFormat(
                                "EEEE",
                                Locale.ENGLISH
                            ).format(Calendar.getInstance().time.time)
                        dateAndTime.append("$dayName" + "_")
                    }

                    tagNames.append(
                        "${dateAndTime}"
                    )
                }

                if (tag.tagName == "Add Sequence Number") {

                    // The stored value is bumped before use and written with commit(), so it is on
                    // disk before the name is returned. The name gets the old value: with a stored
                    // 0 this appends "0_" and stores 1. Every call consumes a number, and
                    // VideoRecordClickListener calls this once per video.
                    val getSequenceNumber = sharedPreference.getLong("SequenceNumber", 0)
                    editor.putLong(
                        "SequenceNumber",
                        getSequenceNumber + 1
                    ).commit()

                    tagNames.append(
                        "${getSequenceNumber}" + "_"
                    )
                }

                if (tag.tagName == "Add Latitude and Longitude") {

                    // The stamp's current position.
                    val latitude = cameraController?.position?.latitude ?: 0.0
                    // Without a controller or a position, both values fall back to 0.0, so the tag
                    // still produces text.
                    val longitude = cameraController?.position?.longitude ?: 0.0
                    var dms = ""
                    if (sharedPreference.getBoolean(
                            "dms",
                            false
                        )
                    ) {

                        // Location.convert with FORMAT_SECONDS gives "degrees:minutes:seconds".
                        // The result is split on ":" and rebuilt with °, ' and ". abs drops the
                        // sign, which the hemisphere letter gives instead.
                        dms = (if (latitude < 0) "S " else "N ") + Location.convert(
                            abs(latitude),
                            Location.FORMAT_SECONDS
                        )
                            .split(Regex(":")).toTypedArray().let { latitudeDMS ->
                                "${latitudeDMS[0]}°${latitudeDMS[1]}'${latitudeDMS[2]}\""
                            } + " " + (if (longitude < 0) "W " else "E ") + Location.convert(
                            abs(longitude),
                            Location.FORMAT_SECONDS
                        )
                            .split(Regex(":")).toTypedArray().let { longitudeDMS ->
                                "${longitudeDMS[0]}°${longitudeDMS[1]}'${longitudeDMS[2]}\""
                            }
                        // For example, latitude 10.5 converts to "10:30:0" and longitude -20.25 to
                        // "20:15:0". That gives N 10°30'0" W 20°15'0" followed by "_".
                        dms = "$dms" + "_"
                    }

                    // The decimal form replaces the DMS form when both are enabled.
                    if (sharedPreference.getBoolean(
                            "decimal",
                            false
                        )
                    ) {
                        // The same position gives Latitude_10.5_Longitude_-20.25_. With neither
                        // flag set, the tag adds nothing.
                        dms = "Latitude_${latitude}_Longitude_${longitude}_"
                    }
                    tagNames.append(
                        "${dms}"
                    )
                }

                if (tag.tagName == "Add Address") {

                    val builderAddress = StringBuilder(100)
                    // Lines 1-4 are the parts of the stamp's geocoded address, the last one
                    // taking whatever follows.
                    val addressLines = (cameraController?.viewBinding?.addressText?.text ?: "").split(", ", limit = 4)
                    // split with limit 4 keeps later commas in the last part: "A, B, C, D, E"
                    // gives A, B, C and "D, E". Empty text gives a single "", so index 0 always
                    // exists and getOrElse fills the rest with "".
                    addressLine1 = addressLines[0]
                    addressLine2 = addressLines.getOrElse(1) { "" }
                    addressLine3 = addressLines.getOrElse(2) { "" }
                    addressLine4 = addressLines.getOrElse(3) { "" }

                    // Each line is added only when its flag is set (default off), and an empty
                    // line still adds "_".
                    if (sharedPreference.getBoolean("line1Layout_Address", false)) {
                        builderAddress.append(
                            "$addressLine1" + "_"
                        )
                    }
                    if (sharedPreference.getBoolean("line2Layout_Address", false)) {
                        builderAddress.append(
                            "$addressLine2" + "_"
                        )
                    }
                    if (sharedPreference.getBoolean("line3Layout_Address", false)) {
                        builderAddress.append(
                            "$addressLine3" + "_"
                        )
                    }
                    if (sharedPreference.getBoolean("line4Layout_Address", false)) {
                        builderAddress.append(
                            "$addressLine4" + "_"
                        )
                    }

                    tagNames.append(
                        "${builderAddress}"
                    )
                }

            }


        }

        Log.d("TAG_Names", "tagNames: $tagNames")

        return tagNames.toString()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun toggleVideoTimer(stop: Boolean) {
        Log.d("CameraXBasic", "timer: $stop")
        // A Timer is created even when stopping, only to be cancelled at once, so a stop is valid
        // when no timer is running.
        if (recordTimer == null)
            recordTimer = Timer()

        // Stopping cancels and drops the timer and resets recordSeconds, then runs
        // ResetTimerRunnable on the UI thread.
        if (stop) {
            recordTimer?.cancel()
            recordTimer?.purge()
            recordSeconds = 1
            recordTimer = null
            runOnUiThread(ResetTimerRunnable(this))
        } else {
            // Ticks start after 1 s and repeat every 1 s at a fixed rate on the Timer's own
            // thread, which reads and bumps recordSeconds. The text reaches the views through
            // runOnUiThread. For example, recordSeconds 3725 formats as 01:02:05.
            recordTimer?.scheduleAtFixedRate(object : TimerTask() {
                @SuppressLint("ClickableViewAccessibility")
                override fun run() {
                    // Holder for the formatted time that is handed to the UI runnable.
                    val curTime = Ref.ObjectRef<String>()
                    curTime.element = String.format(
                        "%02d:%02d:%02d",
                        recordSeconds / 3600,
                        (recordSeconds % 3600) / 60,
                        recordSeconds % 60
                    )
                    if (!stop)
                        recordSeconds++
                    runOnUiThread(TimerUpdateTask(this@MainActivity, curTime))
                }
            }, 1000, 1000)
        }
    }


    // Handling backPress
    override fun onBackPressed() {
        // backPressCount only grows here, so the second back press exits however long after the
        // first, which only shows a hint. finishAffinity closes this task's activities, and then
        // the NetworkChecker flags are set.
        backPressCount++
        if (backPressCount >= 2) {
            finishAffinity()
            NetworkChecker.isAppStarted = true
            NetworkChecker.isPurchased = false
        } else {
            Toast.makeText(this, resources.getString(R.string.click_againto_exit), Toast.LENGTH_SHORT)
                .show()
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        savedState = savedInstanceState
        // Set to false at every creation; onBackPressed sets it to true when exiting.
        NetworkChecker.isAppStarted = false
        supportActionBar?.hide()
        NetworkChecker.initialize(this@MainActivity)
        val layoutInflater: LayoutInflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The popup layout is inflated without a parent, and the fourth PopupWindow argument makes
        // the window focusable.
        val view: View = layoutInflater.inflate(R.layout.main_popup_menu, null)
        val settingLayout: LinearLayout = view.findViewById(R.id.settingLayout)
        val stampLayout: LinearLayout = view.findViewById(R.id.stampLayout)
        val goProLayout: LinearLayout = view.findViewById(R.id.goProLayout)
        // isPurchased is read once here, so the go-pro row keeps this visibility for the popup's
        // life.
        if (NetworkChecker.isPurchased) {
            goProLayout.visibility = View.GONE
        } else {
            goProLayout.visibility = View.VISIBLE
        }
        // The same listener classes are reused with different second arguments: 1 for these popup
        // rows and 0 for the main-screen buttons below.
        settingLayout.setOnClickListener(FlashOffOrSettingsClickListener(this, 1))
        stampLayout.setOnClickListener(FlashTorchOrStampClickListener(this, 1))
        goProLayout.setOnClickListener(VideoPathOrSubscriptionClickListener(this, 1))
        menuPopup = PopupWindow(
            view, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        // allowMainThreadQueries permits the synchronous DAO calls made in this class.
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes without a migration, losing the stored tags and folders.
        database = Room.databaseBuilder(this, DatabaseClass::class.java, "GPS_MAP_Camera")
            .allowMainThreadQueries().fallbackToDestructiveMigration().build()
        rationaleDialog = Dialog(this)
        dialog = Dialog(this)
        getSharedPreferences(
            "Template_SharedPreference",
            Context.MODE_PRIVATE
        )
        // sharedPreference must be assigned before applyRatioSetting and applyGridSetting read it
        // below.
        sharedPreference = getSharedPreferences(
            "folderLocationData",
            Context.MODE_PRIVATE
        )
        prefs = getSharedPreferences(
            "Images",
            Context.MODE_PRIVATE
        )
        editorVideoPath = prefs.edit()
        editor = sharedPreference.edit()
        binding.advanceLayout.root.setOnClickListener(PermissionRequestClickListener(this))
        // The second top bar shows only while recording; onVideoRecordingStart and onVideoTaken
        // swap the two bars.
        binding.topMainscreenLayout2.root.visibility = View.GONE
        binding.bottomMainscreenLayout1.videoRecordingLayout.setOnClickListener(VideoRecordClickListener(this))

        binding.bottomMainscreenLayout1.cameraRotationLayout.setOnClickListener(CameraToggleListener(this, 0))
        binding.topMainscreenLayout1.otherLayout.setOnClickListener(
            PopupAndLocationClickListener(
                this,
                0
            )
        )
        binding.topMainscreenLayout1.ratioLayout.setOnClickListener(
            RatioToggleListener(
                this,
                0
            )
        )
        binding.ratioLayoutView.ratioDownView.setOnClickListener(ClickActionListener(this, 0))
        // The stored ratio and grid are applied as their buttons are wired, so the preview opens
        // in the saved state.
        applyRatioSetting()
        binding.ratioLayoutView.ratio1.setOnClickListener(
            MainRatioSettingDialogClickListener(
                this,
                0
            )
        )

        binding.ratioLayoutView.ratio2.setOnClickListener(
            FileNameOrRatioClickListener(
                this,
                1
            )
        )
        binding.ratioLayoutView.ratio3.setOnClickListener(
            FolderOrRatioClickListener(
                this,
                1
            )
        )
        binding.ratioLayoutView.ratio4.setOnClickListener(
            DialogAndPrefsClickListener(
                this,
                1
            )
        )
        applyGridSetting()
        binding.ratioLayoutView.grid1.setOnClickListener(GridResetListener(this))
        binding.ratioLayoutView.grid2.setOnClickListener(GridCheckClickListener(this))
        binding.ratioLayoutView.grid3.setOnClickListener(MainGridStampClickListener(this, 0))
        binding.ratioLayoutView.grid4.setOnClickListener(MultiClickListener(this, 0))
        binding.ratioLayoutView.flash1.setOnClickListener(
            FlashOffOrSettingsClickListener(
                this,
                0
            )
        )
        binding.ratioLayoutView.flash2.setOnClickListener(
            FlashTorchOrStampClickListener(
                this,
                0
            )
        )
        binding.bottomMainscreenLayout1.galleryLayout.setOnClickListener(
            VideoPathOrSubscriptionClickListener(
                this,
                0
            )
        )
        binding.topMainscreenLayout1.folderLayout.setOnClickListener(
            ActionClickListener(
                this,
                0
            )
        )
        binding.topMainscreenLayout1.mapDataLayout.setOnClickListener(
            MainMapSettingsMarketClickListener(
                this,
                0
            )
        )
        binding.topMainscreenLayout1.fileNameLayout.setOnClickListener(
            MainFileNameSettingsClickListener(
                this,
                0
            )
        )

        // When every runtime permission is granted, the controller is built and the camera
        // listener bound. Otherwise both wait for onRequestPermissionsResult, which repeats the
        // same four steps, and cameraController stays null meanwhile.
        if (ResourceConstants.runtimePermissions.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }) {
            cameraController =
                MapWeatherController(this, binding.advanceLayout, savedInstanceState)
            bindCameraListener()
            setVideoImageHolder()
            // loadSettingsAndSensors runs before refreshDisplay, the same order used in
            // onRequestPermissionsResult and onResume.
            cameraController?.loadSettingsAndSensors()
            cameraController?.refreshDisplay()

        } else {
            ActivityCompat.requestPermissions(
                this,
                ResourceConstants.runtimePermissions,
                0
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception from the map view's teardown is caught and only logged, so destruction
            // continues.
            binding.advanceLayout.mapView.onDestroy()
        } catch (e: Exception) {
            Log.d("CameraXBasic", "onDestroy: $")
        }

    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.advanceLayout.mapView.onLowMemory()
    }
    override fun onPause() {
        super.onPause()
        // Open dialogs are dismissed when the activity leaves the foreground, so neither stays
        // attached to a window that is going away.
        if (rationaleDialog?.isShowing == true) {
            rationaleDialog?.dismiss()
        }
        if (dialog?.isShowing == true)
            dialog?.dismiss()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // requestCode is not checked. Results for code 0 (runtime permissions) and code 1
        // (storage, from openGallery) both arrive here, and only runtimePermissions is tested. A
        // grant builds a new controller with savedState.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (ResourceConstants.runtimePermissions.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }) {
            cameraController =
                MapWeatherController(this, binding.advanceLayout, savedState)
            bindCameraListener()
            setVideoImageHolder()
            cameraController?.loadSettingsAndSensors()
            cameraController?.refreshDisplay()
        } else {
            // shouldShowRequestPermissionRationale returns false both for a permission denied with
            // "don't ask again" and for one already granted, so only the denied ones are tested: one
            // that may not be asked again opens the settings dialog, otherwise the request repeats.
            if (ResourceConstants.runtimePermissions.any {
                    ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, it) }){
                showPermissionDeniedDialog()
            }
            else {
                ActivityCompat.requestPermissions(this,ResourceConstants.runtimePermissions,
                    0)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // shouldRefresh is a flag shared through NetworkChecker. Settings are reloaded once and
        // the flag cleared, even when cameraController is still null and both calls do nothing.
        if(NetworkChecker.shouldRefresh) {
            cameraController?.loadSettingsAndSensors()
            cameraController?.refreshDisplay()
            NetworkChecker.shouldRefresh = false
        }
    }

    /**
     * Camera events reach the activity here: recording start and end switch the top bars, the
     * timer and the touch handling of two buttons, and a finished file is stored, shown and
     * registered.
     */
    inner class VideoRecordListener : CameraListener() {
        override fun onCameraOpened(options: CameraOptions) {
            // On first run the filename tag table is seeded on an IO coroutine, while the
            // emptiness check itself runs on the calling thread. The folder table is seeded the
            // same way, and LocationLoader starts without waiting for that coroutine.
            if (database?.getDao()?.getAllTags()?.isEmpty() == true) {
                CoroutineScope(Dispatchers.IO).launch { insertTagNamesCoroutine(this@MainActivity) }
            }
            // folders!! relies on database having been built in onCreate, before
            // bindCameraListener lets the camera open.
            val folders = database?.getDao()?.getAll()
            if (folders!!.isEmpty()) {
                CoroutineScope(Dispatchers.IO).launch { onCameraOpenedCoroutine(this@MainActivity) }
                LocationLoader(this@MainActivity)
            }


        }

        override fun onCameraError(exception: CameraException) {
            Log.d("TAG_savedVideo", "onCameraError: " + exception.message)
        }

        override fun onPictureTaken(result: PictureResult) {

        }

        override fun onVideoTaken(result: VideoResult) {
            Log.d("TAG_savedVideo", "onVideoTaken")

            // Pairs with updateLocationLayer(true) in onVideoRecordingStart.
            cameraController?.updateLocationLayer(false)
            binding.bottomMainscreenLayout1.videoRecordingLayout.setImageResource(R.drawable.ic_capture_video_icon)
            Log.d(
                "TAG_savedVideoPath",
                "onCreate:" + result.file
            )
            // apply() writes asynchronously. From now on, setVideoImageHolder and openGallery take
            // their file-path branches.
            editorVideoPath
                .putString("videoPath", result.file.absolutePath)
                .apply()
            // The thumbnail is loaded from the file itself, not from the media store.
            Glide.with(this@MainActivity).load(Uri.fromFile(result.file))
                .into(binding.bottomMainscreenLayout1.galleryLayout)
            // Registers the file in the media store, and ContentValues(3) is sized for the three
            // values. The title is the name VideoRecordClickListener built from the selected tags
            // when the recording started. The absolute path is given only below Android 10: from
            // then on the provider ignores it for this app, or refuses it with an exception.
            contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                ContentValues(3).apply {
                    put(
                        MediaStore.Video.Media.TITLE,
                        videoFileName
                    )
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                    put(MediaStore.Video.Media.DATA, result.file.absolutePath)
                })
            binding.topMainscreenLayout1.root.visibility = View.VISIBLE
            binding.topMainscreenLayout2.root.visibility = View.GONE
            binding.bottomMainscreenLayout1.cameraRotationLayout.setImageResource(R.drawable.ic_camera_rotation)
            // Stopping also sets recordTimer to null, so the next recording creates a fresh Timer.
            toggleVideoTimer(true)
            // Recording end restores these touch listeners. onVideoRecordingStart blocks both
            // buttons and starts the timer.
            binding.bottomMainscreenLayout1.cameraRotationLayout.setOnTouchListener(PassThroughTouchListener.INSTANCE)
            binding.bottomMainscreenLayout1.galleryLayout.setOnTouchListener(PassThroughTouchListener.INSTANCE)
        }

        override fun onVideoRecordingStart() {
            binding.topMainscreenLayout1.root.visibility = View.GONE
            binding.topMainscreenLayout2.root.visibility = View.VISIBLE
            cameraController?.updateLocationLayer(true)
            binding.bottomMainscreenLayout1.videoRecordingLayout.setImageResource(R.drawable.ic_recording_start)
            binding.bottomMainscreenLayout1.cameraRotationLayout.setOnTouchListener(FlagTouchListener.CONSUME)
            binding.bottomMainscreenLayout1.galleryLayout.setOnTouchListener(ConsumingTouchListener.INSTANCE)
            // The timer starts after the UI switch, and its first tick lands 1 s later showing
            // 00:00:01.
            toggleVideoTimer(false)
        }

        override fun onVideoRecordingEnd() {
            Log.d("TAG_savedVideo", "onVideoRecordingEnd")
        }

        override fun onZoomChanged(newValue: Float, bounds: FloatArray?, fingers: Array<PointF>?) {

        }

        override fun onExposureCorrectionChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
        }
    }

    /**
     * The Companion object of the MainActivity.
     */
    companion object {
        /**
         * Initial value of backPressCount.
         */
        const val ZERO_VALUE = 0
    }
}
