package com.example.cameragpsvideo

import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The device state that the screens' checks read, as a test sets it. */
object TestDevice {
    fun online(on: Boolean = true) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    fun location(on: Boolean = true) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(on)
    }

    /** Lets background (Dispatchers.IO, Room) work finish and runs the main looper on by [seconds]. */
    fun idle(seconds: Long = 1) {
        for (i in 0 until seconds) {
            waitForBackground()
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            waitForBackground()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Lets background work and the main looper run until [done], for at most 20 seconds. */
    fun idleUntil(done: () -> Boolean) {
        for (second in 1..20) {
            if (done()) return
            idle()
        }
    }

    private fun waitForBackground() {
        Thread.sleep(100)
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && Thread.getAllStackTraces().keys.any {
                (it.name.startsWith("DefaultDispatcher") || it.name.startsWith("arch_disk_io")) && it.state == Thread.State.RUNNABLE
            }) Thread.sleep(20)
    }
}

/**
 * A slow network in front of the weather server at [target]: every answer waits for [release], so
 * the screen is laid out before the weather comes, as on a device.
 */
class HeldWeather(target: String) {
    private val released = CountDownLatch(1)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            released.await()
            val answer = URL(target + exchange.requestURI.toString().substring(1)).readBytes()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"

    fun release() = released.countDown()

    fun stop() = server.stop(0)
}
