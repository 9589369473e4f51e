/*
 * Checks that an engine made by FlutterEngineGroup runs GeneratedPluginRegistrant. It then checks
 * that a method unknown to common_bridges and auto_fill_password answers notImplemented, and lists
 * the channels native code listens on.
 */
package io.flutter.plugins

import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeneratedPluginRegistrantTest {

    @Test
    fun newEngineRegistersPluginsAndCommonBridgesAnswersNotImplemented() {
        val context = RuntimeEnvironment.getApplication()
        val engine = FlutterEngineGroup(context).createAndRunEngine(FlutterEngineGroup.Options(context))
        val answers = mutableListOf<String>()
        for (channel in listOf("common_bridges", "auto_fill_password")) {
            // invokeFromDart also answers notImplemented when a channel has no handler, so only
            // the channel list at the end proves registration.
            engine.dartExecutor.invokeFromDart(channel, "setBoolToNativeSharedPref", mapOf("key" to true), object : MethodChannel.Result {
                override fun success(result: Any?) { answers += "success" }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answers += "error" }
                override fun notImplemented() { answers += "$channel: notImplemented" }
            })
        }
        assertEquals(listOf("common_bridges: notImplemented", "auto_fill_password: notImplemented"), answers)
        // DartExecutor keeps handlers in a TreeMap, so the channels come back sorted by name, not
        // in registration order.
        assertEquals(listOf("auto_fill_password", "common_bridges", "cyvotec", "fr_wellaren_flutter", "fr_wellaren_flutter/events"), engine.dartExecutor.channels)
    }
}
