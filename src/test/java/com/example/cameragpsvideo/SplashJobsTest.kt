/*
 * Runs SplashActivity under Robolectric through its launch steps: applying the saved language,
 * checking network and location with dialogs that send the user to system settings, asking billing
 * about a subscription, and reaching MainActivity through an interstitial ad or a timer. Each test
 * sets the device state through TestDevice before building the splash, because these checks run as
 * the activity starts. It then advances time with TestDevice.idle and counts MainActivity starts
 * with mainStarts. The billing fake and the NetworkChecker flags are static, so they are reset
 * before every test.
 */
package com.example.cameragpsvideo

import android.app.Activity
import android.content.Context
import android.view.View
import ads.AdCallbacks
import app.listeners.AdLoadedHandler
import app.listeners.SplashFinishAction
import app.listeners.SplashResetAction
import app.location2.NetworkChecker
import com.android.billingclient.api.BillingClient
import com.example.cameragpsvideo.activities.MainActivity
import com.example.cameragpsvideo.activities.SettingActivity
import com.example.cameragpsvideo.activities.SplashActivity
import com.example.cameragpsvideo.activities.SubscriptionActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tools.town.video.map.camera.gps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The launch screen: language, network and location dialogs, subscription check, ad, camera screen. */
@RunWith(RobolectricTestRunner::class)
class SplashJobsTest {
    @Before
    fun account() {
        // Clears any purchase an earlier test granted, so only a test that calls grantPurchase has
        // a subscription.
        BillingClient.Testing.reset()
        NetworkChecker.isPurchased = false
        // Both flags are static and persist between tests, so they are set to known values here.
        NetworkChecker.isAppStarted = true
    }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** How many times [activity] started MainActivity since last asked. */
    private fun mainStarts(activity: Activity): Int {
        // Drains the shadow's queue of started intents until it returns null and counts only those
        // aimed at MainActivity. Each read removes intents from the queue, so a second call counts
        // only starts made since the first; that is how tests check the camera screen opens
        // exactly once.
        var count = 0
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: return count
            if (intent.component?.className == MainActivity::class.java.name) count++
        }
    }

    @Test
    fun nonSubscriberGetsTheLanguageTheAdRequestAndOneCameraScreen() {
        // The choice is committed synchronously before the splash is built, because the activity
        // applies it while being created.
        RuntimeEnvironment.getApplication().getSharedPreferences("languageSelection", Context.MODE_PRIVATE)
            .edit().putString("selectedLanguage", "de").commit()
        // Set to true while no purchase is granted. The false checked after idling shows that the
        // subscription check overwrites the flag instead of keeping it.
        NetworkChecker.isPurchased = true
        TestDevice.online()
        TestDevice.location()
        val splash = splash()
        assertEquals("de", splash.resources.configuration.locales[0].language)
        TestDevice.idle()
        assertFalse(NetworkChecker.isPurchased)
        // The ad stand-in finds no ad, and the failed load opens the camera screen at once.
        assertEquals(1, mainStarts(splash))
        // Further idling brings no second start, so the timer does not open the camera screen
        // again after the failed ad load already did.
        TestDevice.idle(9)
        assertEquals(0, mainStarts(splash))
    }

    @Test
    fun subscriberSkipsTheAdAndPremiumEntriesHide() {
        BillingClient.Testing.grantPurchase("sku_annual_gpsvideo_subscription", true)
        TestDevice.online()
        TestDevice.location()
        val splash = splash()
        TestDevice.idle()
        // The granted purchase sets the flag. With no ad to load, nothing opens at once.
        assertTrue(NetworkChecker.isPurchased)
        assertEquals(0, mainStarts(splash))
        // The camera screen opens only after a further idle, and then only once.
        TestDevice.idle()
        assertEquals(1, mainStarts(splash))
        TestDevice.idle(8)
        assertEquals(0, mainStarts(splash))

        // With the flag still true, every premium entry is affected: it is hidden in the main menu
        // popup and in the settings row, and the subscription screen refuses with a toast.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, main.menuPopup.contentView.findViewById<View>(R.id.goProLayout).visibility)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(View.GONE, settings.binding.premimumLayout.visibility)
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        screen.binding.startFreeTrail.performClick()
        assertEquals("Already Purchased", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offlineDialogOpensNetworkSettingsAndGoesOnWhenOnline() {
        TestDevice.online(false)
        TestDevice.location()
        val splash = splash()
        var dialog = ShadowDialog.getLatestDialog()
        // The wifi button starts the wifi settings screen through a result launcher and closes the
        // dialog.
        dialog.findViewById<View>(R.id.enableWifi).performClick()
        val wifi = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals("android.settings.WIFI_SETTINGS", wifi.action)
        assertFalse(dialog.isShowing)

        // Back from the settings screen still offline: the dialog shows again.
        shadowOf(splash).receiveResult(wifi, Activity.RESULT_CANCELED, null)
        // The dialog shown again is a new one, so it is fetched as the latest dialog before its
        // other button is used.
        dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.enableData).performClick()
        val data = shadowOf(splash).nextStartedActivityForResult.intent
        // The data button opens the data roaming settings through the same kind of launcher.
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", data.action)
        shadowOf(splash).receiveResult(data, Activity.RESULT_CANCELED, null)

        // Once the device is online, the same wifi button just closes the dialog, and the launch
        // goes on to the camera screen once.
        TestDevice.online()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.enableWifi).performClick()
        assertFalse(dialog.isShowing)
        TestDevice.idle(9)
        assertEquals(1, mainStarts(splash))
    }

    @Test
    fun locationOffDialogOpensLocationSettingsAndGoesOnWhenOn() {
        TestDevice.online()
        TestDevice.location(false)
        val splash = splash()
        val dialog = ShadowDialog.getLatestDialog()
        // The okay button starts the location source settings for a result and closes the dialog.
        dialog.findViewById<View>(R.id.okay).performClick()
        val request = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", request.action)
        assertFalse(dialog.isShowing)

        // Location is switched on before the result is delivered, because the result callback
        // checks it again and only then lets the launch continue.
        TestDevice.location()
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, null)
        TestDevice.idle(9)
        assertEquals(1, mainStarts(splash))
    }

    @Test
    fun loadedAdStopsTheTimerAndItsDismissalOpensTheCameraScreen() {
        TestDevice.online(false)
        val splash = splash()
        var shown = 0
        var contentCallback: FullScreenContentCallback? = null
        // The fake ad counts show calls and keeps the content callback the app installs, so the
        // test can dismiss the ad itself.
        val ad = object : InterstitialAd() {
            override fun show(activity: Activity) { shown++ }
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { contentCallback = callback }
        }
        // Starts the 8000 ms timer that a loaded ad has to stop.
        SplashActivity.delayedNavigate(splash, 8000L)
        // The three lambdas are raw Function types in Java, as SplashAdRunnable passes them.
        @Suppress("UNCHECKED_CAST")
        AdCallbacks(SplashFinishAction(splash) as () -> Unit, AdLoadedHandler(splash) as (InterstitialAd) -> Unit,
            SplashResetAction(splash) as () -> Unit).onAdLoaded(ad)
        // onAdLoaded shows the ad exactly once.
        assertEquals(1, shown)
        TestDevice.idle(9)
        // No camera screen opens while idling, so the loaded ad cancelled the pending timer.
        assertEquals(0, mainStarts(splash))
        // Dismissing the ad is the one path left to the camera screen, and it opens it once.
        contentCallback!!.onAdDismissedFullScreenContent()
        assertEquals(1, mainStarts(splash))
    }
}
