/*
 * Builds MainActivity under Robolectric and clicks its controls, then checks camera view state,
 * stored preferences, icons, started activities and the permission flow. Static purchase and
 * refresh flags are reset before each test. screen() grants the runtime permissions before setup
 * unless asked not to. Permission answers go through answer(), which replays the pending request
 * as an activity result built from the current grant state, so a test grants or denies first and
 * then answers.
 */
package com.example.cameragpsvideo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.location2.NetworkChecker
import app.settings.StampSettings
import app.styleable.ResourceConstants
import com.example.cameragpsvideo.activities.FileNameActivity
import com.example.cameragpsvideo.activities.FolderActivity
import com.example.cameragpsvideo.activities.MainActivity
import com.example.cameragpsvideo.activities.MapActivity
import com.example.cameragpsvideo.activities.SettingActivity
import com.example.cameragpsvideo.activities.StampActivity
import com.example.cameragpsvideo.activities.SubscriptionActivity
import com.google.gson.Gson
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.tools.town.video.map.camera.gps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/** The camera screen's controls: ratio, grid, flash, facing, menu, navigation, stamp refresh, permissions, exit. */
@RunWith(RobolectricTestRunner::class)
class CameraControlsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // NetworkChecker's flags are static and outlive a single test, so each test starts as not
        // purchased with no refresh pending.
        NetworkChecker.isPurchased = false
        NetworkChecker.shouldRefresh = false
    }

    private fun screen(granted: Boolean = true): MainActivity {
        // Granting before setup lets onCreate find the permissions and create the camera
        // controller. With granted false, the screen instead starts with a pending request.
        if (granted) shadowOf(app).grantPermissions(*ResourceConstants.runtimePermissions)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The resource id the drawable was loaded from is what tells selected and unselected icons
     * apart.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun prefs() = app.getSharedPreferences("folderLocationData", Context.MODE_PRIVATE)

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity.component!!.className

    /**
     * Stores a template that differs from the defaults only in the logo flag, so a test can see
     * whether the screen re-reads it.
     */
    private fun storeLogo(shown: Boolean) = app.getSharedPreferences("Template_SharedPreference", Context.MODE_PRIVATE).edit()
        .putString("TEMPLATE_DATA", Gson().toJson(StampSettings().apply { logoEnabled = shown })).commit()

    @Test
    fun ratioPanelAndRatioButtons() {
        val screen = screen()
        val panel = screen.binding.ratioLayoutView
        screen.binding.topMainscreenLayout1.ratioLayout.performClick()
        assertEquals(View.VISIBLE, panel.root.visibility)
        // Ratio buttons store codes 2 to 5, not 0 to 3. For example, the third button stores 4,
        // sets the dimension ratio to H,4:3 and labels the panel 4:3.
        val buttons = listOf(panel.ratio1 to 2, panel.ratio2 to 3, panel.ratio3 to 4, panel.ratio4 to 5)
        val ratios = listOf("H,0:0", "H,1:1", "H,4:3", "H,16:9")
        val labels = listOf("OFF", "1:1", "4:3", "16:9")
        val selected = listOf(R.drawable.ic_icon_grid_off_sel, R.drawable.ic_icon_1_1_sel, R.drawable.ic_icon_4_3_sel, R.drawable.ic_icon_16_9_sel)
        val icons = listOf(panel.ratio1ImageView, panel.ratio2ImageView, panel.ratio3ImageView, panel.ratio4ImageView)
        // Buttons are clicked from last to first, so each click moves the selection to a different
        // button.
        for (i in buttons.indices.reversed()) {
            buttons[i].first.performClick()
            assertEquals(buttons[i].second, prefs().getInt("ratioCheck", 0))
            assertEquals(ratios[i], (screen.binding.rl.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
            assertEquals(labels[i], panel.ratioValue.text.toString())
            assertEquals(selected[i], icon(icons[i]))
        }
        // The down arrow closes the panel. Two taps on the ratio button then open it and close it
        // again.
        panel.ratioDownView.performClick()
        assertEquals(View.GONE, panel.root.visibility)
        screen.binding.topMainscreenLayout1.ratioLayout.performClick()
        screen.binding.topMainscreenLayout1.ratioLayout.performClick()
        assertEquals(View.GONE, panel.root.visibility)
    }

    @Test
    fun newScreenAppliesStoredRatioAndGrid() {
        // Stored codes are applied at start: ratio 4 is 4:3, and grid 3 is the fourth grid, PHI,
        // because grid codes start at 0.
        prefs().edit().putInt("ratioCheck", 4).putInt("gridCheck", 3).commit()
        val screen = screen()
        assertEquals("H,4:3", (screen.binding.rl.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        assertEquals("4:3", screen.binding.ratioLayoutView.ratioValue.text.toString())
        assertEquals(Grid.DRAW_PHI, screen.binding.camera.grid)
        assertEquals(R.drawable.ic_icon_phi_sel, icon(screen.binding.ratioLayoutView.grid4ImageView))
    }

    @Test
    fun gridButtons() {
        val screen = screen()
        val panel = screen.binding.ratioLayoutView
        val buttons = listOf(panel.grid1, panel.grid2, panel.grid3, panel.grid4)
        val grids = listOf(Grid.OFF, Grid.DRAW_3X3, Grid.DRAW_4X4, Grid.DRAW_PHI)
        val labels = listOf(app.getString(R.string.off), "3X3", "4X4", "PHI")
        val selected = listOf(R.drawable.ic_icon_grid_off_sel, R.drawable.ic_icon_3_3_sel, R.drawable.ic_icon_4_4_sel, R.drawable.ic_icon_phi_sel)
        val icons = listOf(panel.grid1ImageView, panel.grid2ImageView, panel.grid3ImageView, panel.grid4ImageView)
        for (i in buttons.indices.reversed()) {
            buttons[i].performClick()
            // Grid buttons store their 0-based index. A default of -1 makes a missing write fail.
            assertEquals(i, prefs().getInt("gridCheck", -1))
            assertEquals(grids[i], screen.binding.camera.grid)
            assertEquals(labels[i], panel.gridValue.text.toString())
            assertEquals(selected[i], icon(icons[i]))
        }
    }

    @Test
    fun flashOffAndTorch() {
        val screen = screen()
        val panel = screen.binding.ratioLayoutView
        // The second flash button turns on torch rather than flash and swaps the two icons between
        // selected and unselected.
        panel.flash2.performClick()
        assertEquals(Flash.TORCH, screen.binding.camera.flash)
        assertEquals(app.getString(R.string.on), panel.flashValue.text.toString())
        assertEquals(R.drawable.ic_icon_flash_on_sel, icon(panel.flash2ImageView))
        assertEquals(R.drawable.ic_icon_flash_off_unsel, icon(panel.flash1ImageView))
        panel.flash1.performClick()
        assertEquals(Flash.OFF, screen.binding.camera.flash)
        assertEquals(app.getString(R.string.off), panel.flashValue.text.toString())
        assertEquals(R.drawable.ic_icon_flash_off_sel, icon(panel.flash1ImageView))
        assertEquals(R.drawable.ic_icon_flash_on_unsel, icon(panel.flash2ImageView))
    }

    @Test
    fun rotationSwitchesFacing() {
        val screen = screen()
        // Each tap flips the facing, starting from the back camera.
        screen.binding.bottomMainscreenLayout1.cameraRotationLayout.performClick()
        assertEquals(Facing.FRONT, screen.binding.camera.facing)
        screen.binding.bottomMainscreenLayout1.cameraRotationLayout.performClick()
        assertEquals(Facing.BACK, screen.binding.camera.facing)
    }

    @Test
    fun rotationDoesNotSwitchWhileRecording() {
        val screen = screen()
        // Tapping record starts a video, and the rotation tap that follows leaves the camera
        // facing back.
        screen.binding.bottomMainscreenLayout1.videoRecordingLayout.performClick()
        assertTrue(screen.binding.camera.isTakingVideo)
        screen.binding.bottomMainscreenLayout1.cameraRotationLayout.performClick()
        assertEquals(Facing.BACK, screen.binding.camera.facing)
    }

    @Test
    fun menuRowsOpenScreensAndClose() {
        val screen = screen()
        // Each row is opened from a freshly shown popup and must start its screen and dismiss the
        // popup.
        val rows = mapOf(R.id.settingLayout to SettingActivity::class.java, R.id.stampLayout to StampActivity::class.java,
            R.id.goProLayout to SubscriptionActivity::class.java)
        // With isPurchased reset to false, the premium row is shown.
        assertEquals(View.VISIBLE, screen.menuPopup.contentView.findViewById<View>(R.id.goProLayout).visibility)
        for ((row, target) in rows) {
            screen.binding.topMainscreenLayout1.otherLayout.performClick()
            assertTrue(screen.menuPopup.isShowing)
            screen.menuPopup.contentView.findViewById<View>(row).performClick()
            assertEquals(target.name, started(screen))
            assertFalse(screen.menuPopup.isShowing)
        }
    }

    @Test
    fun goPremiumHiddenForSubscribers() {
        NetworkChecker.isPurchased = true
        val screen = screen()
        assertEquals(View.GONE, screen.menuPopup.contentView.findViewById<View>(R.id.goProLayout).visibility)
    }

    @Test
    fun topBarOpensFolderFileNameAndMapScreens() {
        val screen = screen()
        screen.binding.topMainscreenLayout1.folderLayout.performClick()
        assertEquals(FolderActivity::class.java.name, started(screen))
        screen.binding.topMainscreenLayout1.fileNameLayout.performClick()
        assertEquals(FileNameActivity::class.java.name, started(screen))
        // The current controller is kept to prove that the map result replaces it.
        val stamp = screen.cameraController
        screen.binding.topMainscreenLayout1.mapDataLayout.performClick()
        // The map screen is started for a result, unlike the folder and file-name screens.
        val map = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MapActivity::class.java.name, map.intent.component!!.className)
        // The logo is turned off before the result arrives, so the new controller shows it read
        // the stored template.
        storeLogo(false)
        shadowOf(screen).receiveResult(map.intent, Activity.RESULT_OK, null)
        assertNotSame(stamp, screen.cameraController)
        assertEquals(View.GONE, screen.binding.advanceLayout.logoView.visibility)
    }

    @Test
    fun stampReloadsOnResumeAfterStampScreen() {
        shadowOf(app).grantPermissions(*ResourceConstants.runtimePermissions)
        val sensors = app.getSystemService(SensorManager::class.java)
        // A magnetic-field sensor is added so the stamp has a sensor to register with.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val logo = controller.get().binding.advanceLayout.logoView
        storeLogo(false)
        // A plain pause and resume leaves the stamp as it was, so the stored logo change is not
        // shown yet.
        controller.pause().resume()
        assertEquals(View.VISIBLE, logo.visibility)
        controller.pause()
        // Creating the stamp screen while the camera screen is paused is what makes the next
        // resume reload the template.
        Robolectric.buildActivity(StampActivity::class.java).create()
        controller.resume()
        assertEquals(View.GONE, logo.visibility)
        // The stamp's magnetic-field readout listens until the screen is closed.
        val stamp = controller.get().cameraController!!
        assertTrue(shadowOf(sensors).hasListener(stamp))
        controller.pause().stop().destroy()
        assertFalse(shadowOf(sensors).hasListener(stamp))
    }

    /** The system's answer to the screen's pending permission request, as the permissions are now. */
    private fun answer(screen: MainActivity): ShadowActivity.PermissionsRequest {
        val request = shadowOf(screen).lastRequestedPermission
        // checkSelfPermission gives PERMISSION_GRANTED or PERMISSION_DENIED for each requested
        // name, so the answer mirrors whatever the test granted or denied beforehand.
        val results = IntArray(request.requestedPermissions.size) { app.checkSelfPermission(request.requestedPermissions[it]) }
        // The request appears as an activity started for a result. Answering that intent with
        // these extras delivers the per-permission results to the screen.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        return request
    }

    @Test
    fun permissionsRequestedThenGrantedSetUpCameraAndStamp() {
        val screen = screen(granted = false)
        // Without permissions, no camera controller exists until a granting answer arrives.
        assertNull(screen.cameraController)
        shadowOf(app).grantPermissions(*ResourceConstants.runtimePermissions)
        val request = answer(screen)
        // The whole runtime list is requested together under code 0.
        assertEquals(0, request.requestCode)
        assertEquals(ResourceConstants.runtimePermissions.toList(), request.requestedPermissions.toList())
        assertNotNull(screen.cameraController)
        assertNotNull(screen.binding.camera.cameraOptions)
    }

    @Test
    fun permissionsDeniedForGoodOpenAppSettings() {
        val screen = screen(granted = false)
        answer(screen)
        // No rationale is set for any permission, so the denial leads to this dialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the click posted, including the start of the
        // settings screen.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent opens this app's own details page.
        assertEquals("package:" + app.packageName, settings.dataString)
        assertFalse(dialog.isShowing)
        assertNull(screen.cameraController)
    }

    @Test
    fun permissionDeniedOnceIsAskedAgain() {
        shadowOf(app).grantPermissions(*ResourceConstants.runtimePermissions)
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // With a rationale available for RECORD_AUDIO, the screen asks again with code 0 instead
        // of showing the dialog.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        val screen = screen(granted = false)
        val request = answer(screen)
        assertNotSame(request, shadowOf(screen).lastRequestedPermission)
        assertEquals(0, shadowOf(screen).lastRequestedPermission.requestCode)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun stampTapAsksForLocationAndTheAnswerSetsTheStampUp() {
        shadowOf(app).grantPermissions(*ResourceConstants.runtimePermissions)
        // Everything is granted except REQUIRED_PERMISSIONS, so the runtime answer is a denial and
        // the settings dialog follows.
        shadowOf(app).denyPermissions(*ResourceConstants.REQUIRED_PERMISSIONS)
        val screen = screen(granted = false)
        answer(screen)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This takes the settings intent off the queue, so answer() below finds the permission
        // request instead.
        shadowOf(screen).nextStartedActivityForResult
        // The tap asks for the missing permissions before they are granted. The answer is read
        // from the current state, so it reports them as granted.
        screen.binding.advanceLayout.root.performClick()
        shadowOf(app).grantPermissions(*ResourceConstants.REQUIRED_PERMISSIONS)
        val request = answer(screen)
        // The stamp tap's request uses code 3 and asks only for REQUIRED_PERMISSIONS.
        assertEquals(3, request.requestCode)
        assertEquals(ResourceConstants.REQUIRED_PERMISSIONS.toList(), request.requestedPermissions.toList())
        assertNotNull(screen.cameraController)
        // Once they are granted, another tap makes no new request.
        screen.binding.advanceLayout.root.performClick()
        assertSame(request, shadowOf(screen).lastRequestedPermission)
    }

    @Test
    fun secondBackPressExits() {
        val screen = screen()
        // The first back press only shows the exit toast, and the second finishes the activity.
        screen.onBackPressed()
        assertEquals(app.getString(R.string.click_againto_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
