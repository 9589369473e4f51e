/*
 * Drives the waiting-room plugin through method calls on its channel and collects what it sends
 * back on its event channel. setUp points the SDK at a local WaitingRoomServer through a system
 * property before the engine is made, attaches the engine's plugins to a Robolectric activity, and
 * installs a DartSide that keeps event maps. Each test calls init then run, pumps the main looper
 * until an event or a started activity appears, and then checks the replies, tokens and back
 * events. tearDown clears the property and stops the server, so no test sees another's setup.
 */
package com.quamenix.fr_wellaren_flutter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.wellaren.androidsdk.QueueActivity
import com.wellaren.androidsdk.QueueITEngine
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import start.HostBrowser
import waitingroom.WaitingRoomServer

/** Plays the Dart side of the waiting-room plugin, which the engine registers, against the local waiting-room server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FrQueueItFlutterPluginTest {
    private lateinit var server: WaitingRoomServer
    private lateinit var engine: FlutterEngine
    private lateinit var host: Activity
    private val events = mutableListOf<Map<*, *>>()
    private val replies = mutableListOf<String>()

    @Before
    fun setUp() {
        // Each path gives that event's answer from the server: open passes, busy queues, off is
        // disabled; any other event, such as gone, is unknown.
        server = WaitingRoomServer(0, mapOf("shop/open" to "pass", "shop/busy" to "queue:1", "shop/off" to "disabled"))
        System.setProperty(QueueITEngine.BASE_URL_PROPERTY, server.url())
        engine = FlutterEngine(RuntimeEnvironment.getApplication())
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The plugin needs an activity: openWaitingRoom reads the queue screen it starts from this
        // host.
        engine.plugins.attachToActivity(host)
        engine.dartExecutor.setDartSide(object : DartExecutor.DartSide {
            override fun onMethodCall(channel: String, call: MethodCall, result: MethodChannel.Result) = result.notImplemented()
            override fun onEvent(channel: String, envelope: Array<Any?>) {
                // Only success envelopes on the event channel are kept; element 1 is the map whose
                // method and queueItToken the tests read.
                if (channel == "fr_wellaren_flutter/events" && envelope[0] == "success") events += envelope[1] as Map<*, *>
            }
        })
        // Sends the listen call a Dart subscriber would send, before any test step calls the
        // plugin.
        engine.dartExecutor.listenFromDart("fr_wellaren_flutter/events", null)
    }

    @After
    fun tearDown() {
        System.clearProperty(QueueITEngine.BASE_URL_PROPERTY)
        server.stop()
    }

    private fun call(method: String, arguments: Any?) {
        // Replies are stored as text in call order, so one assertion checks the whole sequence,
        // for example "error initQueueItEngine Invalid arguments".
        engine.dartExecutor.invokeFromDart("fr_wellaren_flutter", method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) { replies += "success" }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies += "error $errorCode $errorMessage" }
            override fun notImplemented() { replies += "notImplemented" }
        })
    }

    private fun start(eventId: String) {
        call("initQueueItEngine", mapOf("customerId" to "shop", "eventId" to eventId, "layoutName" to "", "language" to "en"))
        call("runQueueItEngine", null)
        // Exactly two successes, one for init and one for run, also shows that no earlier call
        // left a reply.
        assertEquals(listOf("success", "success"), replies)
    }

    /**
     * Work posted to the main looper runs only when idle() drains it, so this sleeps and drains
     * every 20 ms until done or 10 s pass; on timeout it returns quietly and the next assertion
     * fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Null tokens are kept, so an update without a token still counts: the unknown event expects
     * exactly [null].
     */
    private fun tokens() = events.filter { it["method"] == "queueItTokenDidUpdate" }.map { it["queueItToken"] as String? }

    /**
     * Matches tokens such as e_open~q_3f-a0~ts_42.
     */
    private val serverToken = Regex("e_(open|busy|off)~q_[-0-9a-f]+~ts_\\d+")

    @Test
    fun passingEventSendsServerToken() {
        start("open")
        idleUntil { tokens().isNotEmpty() }
        // single() fails on zero or on several updates, so exactly one token must arrive.
        assertTrue(tokens().toString(), serverToken.matches(tokens().single()!!))
    }

    @Test
    fun disabledQueueSendsServerToken() {
        start("off")
        idleUntil { tokens().isNotEmpty() }
        assertTrue(tokens().toString(), serverToken.matches(tokens().single()!!))
    }

    @Test
    fun unknownEventSendsNoToken() {
        start("gone")
        idleUntil { tokens().isNotEmpty() }
        assertEquals(listOf(null), tokens())
    }

    @Test
    fun emptyEventIdAnswersInvalidArguments() {
        // Fails on the empty eventId alone, so this is the only reply.
        call("initQueueItEngine", mapOf("customerId" to "shop", "eventId" to ""))
        assertEquals(listOf("error initQueueItEngine Invalid arguments"), replies)
    }

    private fun openWaitingRoom(): ActivityController<QueueActivity> {
        start("busy")
        var intent: Intent? = null
        // nextStartedActivity hands back the intent started from the host; the lambda keeps it and
        // ends the wait once one appears.
        idleUntil { shadowOf(host).nextStartedActivity?.also { intent = it } != null }
        // Robolectric only records started activities, so the queue screen is built here from the
        // recorded intent.
        return Robolectric.buildActivity(QueueActivity::class.java, intent).setup()
    }

    @Test
    fun closingWaitingRoomSendsBackOnce() {
        val room = openWaitingRoom()
        room.get().onBackPressed()
        room.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // Back press and destroy both happen, but exactly one back event is expected.
        assertEquals(1, events.count { it["method"] == "backFromWaitingRoom" })
    }

    @Test
    fun queuePageEndsInPassWithServerToken() {
        val queue = openWaitingRoom().get()
        // Follows redirects and page refreshes until the screen finishes, so the token is already
        // sent on return.
        HostBrowser.followQueuePage(queue)
        assertTrue(tokens().toString(), serverToken.matches(tokens().single()!!))
        assertTrue(queue.isFinishing)
    }
}
