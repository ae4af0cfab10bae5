/*
 * Drives SettingActivity under Robolectric by clicking its rows and checking the intents it
 * starts, the rating dialog it shows and whether the premium row is visible. Each test builds its
 * own activity through screen and clicks a view by id. It then reads the started intent from the
 * activity's shadow: from the for-result queue when the screen uses a result launcher, and from
 * the plain queue otherwise. browserOnly must run before the click it affects, because it changes
 * how intents resolve. The static purchase flag is reset after every test.
 */
package com.example.cameragpsvideo

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.location2.NetworkChecker
import com.example.cameragpsvideo.activities.SettingActivity
import com.example.cameragpsvideo.activities.SubscriptionActivity
import com.tools.town.video.map.camera.gps.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The settings screen: share, rate, privacy, feedback, more apps, premium, version and back. */
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
    /**
     * The activity is built and fully started (created, started and resumed) when a test first
     * uses screen. JUnit makes a new test instance for each test, so no two tests share an
     * activity.
     */
    private val screen: SettingActivity by lazy { Robolectric.buildActivity(SettingActivity::class.java).setup().get() }

    /**
     * NetworkChecker.isPurchased is static and outlives the test. The subscriber test sets it to
     * true, and without this reset the tests that run after it would find the premium row hidden.
     */
    @After
    fun unpaid() {
        NetworkChecker.isPurchased = false
    }

    /**
     * If the id is not in the layout, the click throws a null pointer error, so a renamed view
     * fails the test at the click.
     */
    private fun click(id: Int) = screen.findViewById<View>(id).performClick()

    /** The intent the screen started through one of its result launchers. */
    private fun launched(): Intent = shadowOf(screen).nextStartedActivityForResult.intent

    /** Lets http(s) pages open while no store app is installed. */
    private fun browserOnly() {
        // With checking on, Robolectric throws ActivityNotFoundException for any intent that no
        // registered activity can handle. Store links then fail, while web links reach the browser
        // added below.
        shadowOf(screen.application).checkActivities(true)
        val browser = ComponentName("test.browser", "test.browser.Browser")
        shadowOf(screen.packageManager).addActivityIfNotPresent(browser)
        // The browser handles VIEW only for http and https, so the screen's fallback to a web
        // address is what the test then reads.
        shadowOf(screen.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /**
     * Compares the resource the star's drawable was created from, not its pixels. A star drawn
     * from any other resource counts as empty.
     */
    private fun filled(star: ImageView) = shadowOf(star.drawable).createdFromResId == R.drawable.ic_filled_star

    /**
     * Always reads the newest dialog, so after the rate row is clicked again it returns the stars
     * of the dialog shown now.
     */
    private fun stars() = ShadowDialog.getLatestDialog().let { dialog ->
        listOf(R.id.firstStar, R.id.secondStar, R.id.thirdStar, R.id.fourthStar, R.id.fifthStar).map { dialog.findViewById<ImageView>(it) }
    }

    @Test
    fun shareSendsTheStoreLinkAndLogsTheReturn() {
        click(R.id.shareAppLayout)
        // The chooser comes through a result launcher, and the real share intent travels inside it
        // as EXTRA_INTENT.
        val chooser = launched()
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + screen.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
        // Handing the chooser a result runs the screen's result callback, which writes to the log
        // tag checked next.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null)
        assertTrue(ShadowLog.getLogsForTag("shareAppTAG").isNotEmpty())
    }

    @Test
    fun rateUsShowsFiveStarsAndOneStarAsksForFeedback() {
        click(R.id.rateUsLayout)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog shown is the screen's own dialog field, so later tests can check it through
        // screen.dialog.
        assertTrue(dialog === screen.dialog && dialog.isShowing)
        val stars = stars()
        // With one star, only the first star fills, the feedback mail chooser is launched and the
        // dialog closes.
        stars[0].performClick()
        assertEquals(listOf(true, false, false, false, false), stars.map { filled(it) })
        val mail = launched().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun fourAndFiveStarsOpenTheStorePageAndCloseDismisses() {
        click(R.id.rateUsLayout)
        // Index 3 is the fourth star. Four and five stars both lead to the same store page.
        stars()[3].performClick()
        assertEquals(listOf(true, true, true, true, false), stars().map { filled(it) })
        assertEquals("market://details?id=com.example.mapcamera", launched().dataString)
        click(R.id.rateUsLayout)
        stars()[4].performClick()
        assertEquals(listOf(true, true, true, true, true), stars().map { filled(it) })
        assertEquals("market://details?id=com.example.mapcamera", launched().dataString)
        assertFalse(screen.dialog.isShowing)
        // Clicking the rate row again shows the same dialog field once more, and closeDialog
        // dismisses it without launching anything.
        click(R.id.rateUsLayout)
        assertTrue(screen.dialog.isShowing)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.closeDialog).performClick()
        assertFalse(screen.dialog.isShowing)
    }

    @Test
    fun theStorePageOpensOnTheWebWithoutAStoreApp() {
        // No store app can open the market link, so the screen falls back to the http page.
        browserOnly()
        click(R.id.rateUsLayout)
        stars()[4].performClick()
        assertEquals("http://play.google.com/store/apps/details?id=com.example.mapcamera", launched().dataString)
    }

    @Test
    fun privacyPolicyOpensThePolicyPage() {
        click(R.id.privacyPolicyLayout)
        // The privacy page is started with a plain startActivity, so it is read from
        // nextStartedActivity and not from the for-result queue.
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(screen.getString(R.string.privacy_policy_url), page.dataString)
    }

    @Test
    fun feedbackSendsTheMailThroughTheLauncher() {
        click(R.id.sendErrorLayout)
        val mail = launched().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The subject is built by appending the app's name from resources to a fixed prefix.
        assertEquals("Give your Valuable Feedback for " + screen.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun moreAppsOpensTheStoreSearch() {
        click(R.id.ourAppLayout)
        // The publisher search opens through the market scheme when a store can handle it.
        assertEquals("market://search?q=pub:Example Apps", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun moreAppsOpensTheWebPageWithoutAStoreApp() {
        browserOnly()
        click(R.id.ourAppLayout)
        // With only a browser installed, the developer page opens on the web instead.
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Apps", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun premiumRowOpensTheOfferForNonSubscribers() {
        val row = screen.findViewById<View>(R.id.premimumLayout)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        val offer = launched()
        assertEquals(SubscriptionActivity::class.java.name, offer.component!!.className)
        // A cancelled return leaves isPurchased false, so the row stays visible.
        shadowOf(screen).receiveResult(offer, Activity.RESULT_CANCELED, null)
        assertEquals(View.VISIBLE, row.visibility)
    }

    @Test
    fun subscribersLoseThePremiumRowOnReturnAndDoNotSeeItOnOpen() {
        click(R.id.premimumLayout)
        val offer = launched()
        // The flag is set before the result is delivered, because the result callback reads it to
        // hide the row.
        NetworkChecker.isPurchased = true
        shadowOf(screen).receiveResult(offer, Activity.RESULT_OK, null)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.premimumLayout).visibility)
        // A freshly created screen hides the row during creation, without needing any result.
        val reopened = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(View.GONE, reopened.findViewById<View>(R.id.premimumLayout).visibility)
    }

    @Test
    fun versionShowsAndBackLeaves() {
        // The version line is read as plain text from versionTextView.
        assertEquals("9", screen.findViewById<TextView>(R.id.versionTextView).text.toString())
        click(R.id.btn_back)
        // The back button finishes the activity.
        assertTrue(screen.isFinishing)
    }
}
