/*
 * Shows the splash screen and decides when the app may move on to MainActivity. onCreate applies
 * the saved language, binds the layout, styles the system bars and then calls checkRequirements.
 * That method asks for internet first and location second through non-cancelable dialogs, and
 * calls checkPermissions once both are on. checkPermissions connects the SubscriptionManager and
 * either checks the subscription or falls back to SplashTimeoutRunnable. The paused and adShown
 * flags, together with the main-thread handler, coordinate showing an interstitial and re-running
 * the checks when the user comes back from settings. Fields are exposed with @JvmField so that the
 * listener and runnable classes can read and change them.
 */
package com.example.cameragpsvideo.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings
import app.location.ui.ActivitySplashBinding
import app.location2.NetworkChecker
import app.location2.SubscriptionManager
import app.listeners.LocationSettingsOrToggleListener
import app.listeners.SplashActivityResultHandler
import app.listeners.SplashLocationResultHandler
import app.listeners.SplashDialogCheckClickListener
import app.listeners.SplashTimeoutRunnable
import app.listeners.SplashWifiSettingsClickListener
import app.listeners.OpenMainActivityRunnable
import com.tools.town.video.map.camera.gps.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.Locale

@SuppressLint("CustomSplashScreen")
@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity(), SubscriptionManager.PurchaseUpdateListener {
    /**
     * Purchase failures are ignored on this screen.
     */
    override fun onPurchaseFailed() {
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun delayedNavigate(activity: SplashActivity, time: Long) {
            activity.handler.postDelayed(OpenMainActivityRunnable(activity, 0), time)
        }
    }

    lateinit var binding: ActivitySplashBinding

    /**
     * Created in onCreate; nullable, so checkPermissions reaches it through safe calls.
     */
    var subscriptionManager: SubscriptionManager? = null
    /**
     * When this is non-null, onResume shows it, at most once while adShown stays true.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var handler = Handler(Looper.getMainLooper())

    /**
     * Set by onPause; onResume uses it to tell a return to this screen apart from the first
     * resume.
     */
    @JvmField
    var paused = false
    @JvmField
    var adShown = false

    @JvmField
    val wifiActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SplashActivityResultHandler(this)
        )

    @JvmField
    val locationActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SplashLocationResultHandler(this)
        )

    /**
     * The locale is applied before the layout is inflated, so the layout's strings resolve in the
     * chosen language. The deprecated updateConfiguration call is why the class suppresses
     * DEPRECATION.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val languagePrefs = getSharedPreferences("languageSelection", Context.MODE_PRIVATE)
        // Get language code from SharedPreferences
        val language = languagePrefs.getString(
            "selectedLanguage",
            "en"
        ) // Default to English if not found
        Log.d("TAG_sdfk", "setLocale: $language")
        val locale = Locale(language.toString())
        Locale.setDefault(locale)

        val resources = resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)

        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Look up every required child view; missingId names the one that failed
        var missingId = R.id.imageView
        var boundBinding: ActivitySplashBinding? = null
        // Nine views must all exist, but only privacyLink and progressBar are kept in the binding;
        // the rest are checked for presence only.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) != null) {
            missingId = R.id.imageView2
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView2) != null) {
                missingId = R.id.imageView3
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView3) != null) {
                    missingId = R.id.loading
                    if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading) != null) {
                        missingId = R.id.privacyLink
                        val privacyLink = ViewBindings.findChildViewById<TextView>(view, R.id.privacyLink)
                        if (privacyLink != null) {
                            missingId = R.id.progressBar
                            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                            if (progressBar != null) {
                                missingId = R.id.splash1
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.splash1) != null) {
                                    missingId = R.id.splash2
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.splash2) != null) {
                                        missingId = R.id.textView
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textView) != null) {
                                            boundBinding = ActivitySplashBinding(
                                                view as ConstraintLayout, privacyLink, progressBar
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        binding = boundBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        setContentView(binding.root)

        // Lets the user tap links inside the privacy text.
        binding.privacyLink.movementMethod = LinkMovementMethod.getInstance()

        val folderLocationPrefs = getSharedPreferences("folderLocationData", MODE_PRIVATE)
        val editor = folderLocationPrefs.edit()

        // The activity acts both as the context and as the purchase-update listener.
        subscriptionManager = SubscriptionManager(this@SplashActivity, this@SplashActivity)
        // Stays true until openMainActivity clears it.
        NetworkChecker.isAppStarted = true

        supportActionBar?.hide()

        window.statusBarColor = ContextCompat.getColor(this, R.color.gps_splashBg)

        val insetsController = WindowInsetsControllerCompat(window, window.decorView)

        // False asks for light icons, suited to the dark splash background colour.
        insetsController.isAppearanceLightStatusBars = false

        // On API 30 and above only the swipe-to-reveal behaviour is set. Older versions set
        // immersive-sticky mode with the navigation bar hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let { insetsController ->
                insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }


        // Runs last, because checkPermissions needs subscriptionManager, which is assigned above.
        checkRequirements()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * On the first resume, the ad is shown if one is loaded and not yet shown. After a pause, a
     * loaded ad is likewise shown once. With no ad, pending handler work such as a delayedNavigate
     * is cancelled and the subscription check starts again. For example, coming back from the
     * location settings with no ad loaded re-runs checkPermissions.
     */
    override fun onResume() {
        super.onResume()
        if (paused) {
            if (interstitialAd != null) {
                if (!adShown) {
                    adShown = true
                    interstitialAd?.show(this)
                }
            } else {
                handler.removeCallbacksAndMessages(null)
                checkPermissions()
            }
        } else {
            if (interstitialAd != null && !adShown) {
                adShown = true
                interstitialAd?.show(this)
            }
        }
    }

    fun checkRequirements() {
        // Internet is checked before location, so a device with neither sees only the Wi-Fi dialog
        // first.
        if (!NetworkChecker.isInternetAvailable(applicationContext)) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Non-cancelable, so the dialog closes only through its button listeners.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.wifiservice_dialoge)

            val btnWifi = dialog.findViewById<View>(R.id.enableWifi) as TextView
            val btnMobileInternet = dialog.findViewById<View>(R.id.enableData) as TextView

            btnWifi.setOnClickListener(SplashWifiSettingsClickListener(this, dialog))
            btnMobileInternet.setOnClickListener(SplashDialogCheckClickListener(this, dialog, DEFAULT_CODE))

            dialog.show()
            // The size is set after show(), and the colour 0 is fully transparent, so the dialog
            // layout's own background is what appears.
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        } else {
            if (!isLocationEnabled()) {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.locationservice_dialoge)
                val btnOk = dialog.findViewById<View>(R.id.okay) as TextView
                btnOk.setOnClickListener(
                    LocationSettingsOrToggleListener(
                        this, dialog, DEFAULT_CODE
                    )
                )

                dialog.show()
                dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))

            } else {
                checkPermissions()
            }
        }
    }

    fun checkPermissions() {
        // Does nothing when offline; checkRequirements handles that case.
        if (NetworkChecker.isInternetAvailable(this)) {
            subscriptionManager?.startConnection(
                {
                    subscriptionManager?.checkSubscription(SplashBooleanCallback(this))
                },
                {
                    Log.d("TAG_onFail", "Failed: ")
                    // runOnUiThread makes the timeout runnable run on the main thread, whatever
                    // thread reports the failure.
                    runOnUiThread(SplashTimeoutRunnable(this))
                }
            )
        }
    }

    fun isLocationEnabled(): Boolean {
        var locationMode = 0

        // API 28 and above ask LocationManager directly. Older versions read the LOCATION_MODE
        // secure setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        } else {
            locationMode = Settings.Secure.getInt(
                contentResolver, Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    /**
     * CLEAR_TOP plus finish() keeps the splash out of the back stack.
     * Clearing the guard here, not only in MainActivity.onCreate, keeps a timer, billing answer or
     * ad that is still pending from opening MainActivity a second time.
     */
    fun openMainActivity() {
        NetworkChecker.isAppStarted = false
        // Hides the progress bar before the screen is left.
        binding.progressBar.visibility = View.GONE
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
}
