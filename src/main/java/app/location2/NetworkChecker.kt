package app.location2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.view.WindowCompat

/**
 * Process-wide state shared by the screens, and the connectivity test. Java reads and writes the
 * flags as static fields.
 */
object NetworkChecker {
    /**
     * The annual subscription is active. Billing writes it; it is false until a purchase check
     * finds the subscription.
     */
    @JvmField
    var isPurchased = false

    /**
     * The splash may still open MainActivity: on while the splash runs and again after the app is
     * left, off once MainActivity is created, so a late timer, billing answer or ad cannot open
     * it a second time.
     */
    @JvmField
    var isAppStarted = true

    /**
     * The stamp settings changed, so the camera screen reloads its stamp when it resumes.
     */
    @JvmField
    var shouldRefresh = false

    /**
     * Paths of the three seeded save folders, relative to external storage like the "DCIM/<name>"
     * of a folder the user adds.
     */
    const val defaultLocation = "DCIM/Default"
    const val firstLocation = "DCIM/Location 1"
    const val secondLocation = "DCIM/Location 2"

    /**
     * True when the active network has internet access.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Set-up each screen makes right after setContentView: dark status-bar icons, the same step
     * SettingActivity takes for itself.
     */
    fun initialize(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            ?.isAppearanceLightStatusBars = true
    }
}
