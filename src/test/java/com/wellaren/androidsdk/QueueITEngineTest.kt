package com.wellaren.androidsdk

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import waitingroom.WaitingRoomServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QueueITEngineTest {
    private lateinit var server: WaitingRoomServer
    private val events = mutableListOf<String>()

    @Before
    fun startServer() {
        server = WaitingRoomServer(0, mapOf("shop/busy" to "queue:1"))
        System.setProperty(QueueITEngine.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty(QueueITEngine.BASE_URL_PROPERTY)
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun queuePageEndsInPassWithServerToken() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = object : QueueListener() {
            override fun onQueuePassed(info: QueuePassedInfo) { events += "passed ${info.passedToken}" }
            override fun onQueueViewWillOpen() { events += "open" }
            override fun onQueueDisabled(info: QueueDisabledInfo) { events += "disabled" }
            override fun onError(error: Error, message: String?) { events += "error $error $message" }
        }
        QueueITEngine(host, "shop", "busy", "", "en", listener, QueueItEngineOptions()).run()
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("open"), events)

        val queue = Robolectric.buildActivity(QueueActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val webView = queue.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        val client = shadowOf(webView).webViewClient
        // Plays the browser: follows the server's redirects and the page's refresh until the SDK takes over.
        var url = shadowOf(webView).lastLoadedUrl
        while (events.size == 1) {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            if (connection.responseCode == 302) {
                url = connection.getHeaderField("Location")
                client.shouldOverrideUrlLoading(webView, url)
            } else {
                assertTrue(connection.inputStream.readBytes().decodeToString().contains("http-equiv=\"refresh\""))
                Thread.sleep(300)
                client.shouldOverrideUrlLoading(webView, url)
            }
        }
        assertTrue(events[1], Regex("passed e_busy~q_[-0-9a-f]+~ts_\\d+").matches(events[1]))
        assertTrue(queue.isFinishing)
    }
}
