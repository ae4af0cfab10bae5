/*
 * Starts whichever activity the package manager lists as the launcher and waits for it to start
 * another one. It then builds that activity from the same intent and expects it to be
 * MainActivity.
 */
package com.example.cameragpsvideo

import android.app.Activity
import com.example.cameragpsvideo.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: Android's launcher activity runs its checks and delays and opens the camera screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherReachesTheCameraScreen() {
        TestDevice.online()
        TestDevice.location()
        val app = RuntimeEnvironment.getApplication()
        // The launcher is taken from the package's launch intent rather than a named class, so the
        // test follows whatever the manifest declares.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        var next = shadowOf(splash).nextStartedActivity
        // Allows up to ten rounds of TestDevice.idle and stops at the first started activity. If
        // none appears, next stays null and the build below throws.
        for (second in 1..10) {
            if (next != null) break
            TestDevice.idle()
            next = shadowOf(splash).nextStartedActivity
        }
        // Building from the captured intent hands its extras to the next screen, as a real start
        // would.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        println("Started ${splash.javaClass.simpleName}, reached ${screen.javaClass.simpleName}")
        assertEquals(MainActivity::class.java, screen.javaClass)
    }
}
