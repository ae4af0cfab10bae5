package app.styleable

import android.Manifest

object ResourceConstants {
    /**
     * Everything the camera screen needs before it opens the camera and the stamp.
     */
    @JvmField
    val runtimePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Needed to read and open the recorded videos.
     */
    @JvmField
    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Asked for from the stamp overlay, which shows the location.
     */
    @JvmField
    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Run once a purchase is confirmed; the subscription screen puts its "close this screen" here.
     */
    @JvmField
    var sharedDatabase: (() -> Unit)? = null
}
