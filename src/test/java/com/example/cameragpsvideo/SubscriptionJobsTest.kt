/*
 * Robolectric tests drive the subscription screen from its two entry points, the camera menu's pro
 * row and the settings premium row, against the billing stub, whose default account owns nothing
 * and cancels every purchase flow. Before each test, the stub's account, the app's purchased flag
 * and the device's network are set again, since all three outlive a single test. The open helper
 * checks that a started intent targets SubscriptionActivity, builds that screen and idles, so the
 * stub's main-looper answers arrive before any click. The tests cover a cancelled flow, an
 * approved purchase, and a buy with no offer.
 */
package com.example.cameragpsvideo

import android.app.Activity
import android.content.Intent
import android.view.View
import app.location2.NetworkChecker
import com.android.billingclient.api.BillingClient
import com.example.cameragpsvideo.activities.MainActivity
import com.example.cameragpsvideo.activities.SettingActivity
import com.example.cameragpsvideo.activities.SubscriptionActivity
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
import org.robolectric.shadows.ShadowToast

/** The subscription screen: opened from the camera menu and the settings row; buy, details, close. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobsTest {
    @Before
    fun account() {
        // Clears purchases and any pending approval held in the stub's static Testing state, which
        // earlier tests may have left behind.
        BillingClient.Testing.reset()
        NetworkChecker.isPurchased = false
        TestDevice.online()
    }

    private fun open(intent: Intent): SubscriptionActivity {
        // Fails here, rather than on a later click, if the menu or settings row starts a screen
        // other than SubscriptionActivity.
        assertEquals(SubscriptionActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        // The stub posts its setup and query answers to the main looper, so they only reach the
        // screen once the looper runs.
        TestDevice.idle()
        return screen
    }

    @Test
    fun menuOpensTheOfferWhoseCancelledBuyIsOfferedAgain() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.menuPopup.contentView.findViewById<View>(R.id.goProLayout).performClick()
        val screen = open(shadowOf(main).nextStartedActivityForResult.intent)
        // The billing stub's catalogue holds only this product, so this id can only come from the
        // stub's product query.
        assertEquals("sku_annual_gpsvideo_subscription", screen.purchaseManager.lastPurchase.productId)

        val buy = screen.binding.startFreeTrail
        buy.performClick()
        // The button stays disabled until the stub's USER_CANCELED answer is run by the next idle,
        // which enables it again.
        assertFalse(buy.isEnabled)
        TestDevice.idle()
        assertTrue(buy.isEnabled)
        assertEquals(View.VISIBLE, screen.binding.close.visibility)
        assertFalse(NetworkChecker.isPurchased)

        screen.binding.details.performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/account/subscriptions?package=" + screen.packageName, store.dataString)
        screen.binding.close.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun purchaseFromTheSettingsRowIsAcknowledgedAndHidesTheRow() {
        // Set before the screen exists, because the stub consumes this flag on the next
        // launchBillingFlow.
        BillingClient.Testing.approveNextPurchase()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, settings.binding.premimumLayout.visibility)
        settings.binding.premimumLayout.performClick()
        val request = shadowOf(settings).nextStartedActivityForResult.intent
        val screen = open(request)
        screen.binding.startFreeTrail.performClick()
        TestDevice.idle()
        assertTrue(NetworkChecker.isPurchased)
        assertTrue(screen.isFinishing)

        // The result is RESULT_CANCELED with no data, yet the row is still expected to hide once
        // the purchase went through.
        shadowOf(settings).receiveResult(request, Activity.RESULT_CANCELED, null)
        assertEquals(View.GONE, settings.binding.premimumLayout.visibility)
    }

    @Test
    fun buyWithoutAnOfferSaysErrorAndCanBeTriedAgain() {
        val screen = open(Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity::class.java))
        // With no offer held, buying shows the error1 toast and leaves the button enabled for
        // another try.
        screen.purchaseManager.lastPurchase = null
        screen.binding.startFreeTrail.performClick()
        assertEquals(screen.getString(R.string.error1), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.binding.startFreeTrail.isEnabled)
    }
}
