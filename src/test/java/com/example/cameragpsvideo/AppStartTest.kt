package com.example.cameragpsvideo

import android.app.Activity
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.cameragpsvideo.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** The start: Android's launcher activity runs its checks and delays and opens the camera screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherReachesTheCameraScreen() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        var next = shadowOf(splash).nextStartedActivity
        for (second in 1..10) {
            if (next != null) break
            Thread.sleep(200) // the billing query starts on Dispatchers.IO
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            next = shadowOf(splash).nextStartedActivity
        }
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        println("Started ${splash.javaClass.simpleName}, reached ${screen.javaClass.simpleName}")
        assertEquals(MainActivity::class.java, screen.javaClass)
    }
}
