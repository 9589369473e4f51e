/*
 * Bridges a Flutter app to the QueueITEngine SDK. Dart first calls initQueueItEngine on the
 * "fr_wellaren_flutter" method channel to build the engine, then runQueueItEngine to start it. SDK
 * listener callbacks and QueueActivity lifecycle events go back to Dart as maps with a "method"
 * key on the "fr_wellaren_flutter/events" event channel, but only while Dart is subscribed. The
 * listener and the lifecycle callbacks share waitingRoomStatus, which records that the waiting
 * room view opened. If QueueActivity is then destroyed without a close or exit callback, Dart
 * still receives backFromWaitingRoom.
 */
package com.quamenix.fr_wellaren_flutter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import com.wellaren.androidsdk.Error
import com.wellaren.androidsdk.QueueActivity
import com.wellaren.androidsdk.QueueDisabledInfo
import com.wellaren.androidsdk.QueueITEngine
import com.wellaren.androidsdk.QueueItEngineOptions
import com.wellaren.androidsdk.QueueListener
import com.wellaren.androidsdk.QueuePassedInfo

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class FrQueueItFlutterPlugin : FlutterPlugin,
        MethodCallHandler,
        ActivityAware,
        EventChannel.StreamHandler {

        private lateinit var channel: MethodChannel
        private lateinit var eventChannel: EventChannel
        /**
         * Assigned only by a successful initQueueItEngine call. A runQueueItEngine call before
         * that reads it uninitialized, and the resulting exception is caught there and reported as
         * a channel error.
         */
        private lateinit var queueItEngine: QueueITEngine
        /**
         * Set when the plugin attaches to an activity and again after a configuration change.
         * initQueueItEngine refuses to build an engine while it is null.
         */
        private var activity: Activity? = null
        /**
         * Non-null only between onListen and onCancel or detaching from the engine. Every send
         * goes through a null-checked call, so events raised with no Dart subscriber are dropped.
         */
        private var eventSink: EventChannel.EventSink? = null

        /**
         * Event names sent to Dart. methodName is the string placed under the "method" key of each
         * event map.
         */
        enum class FrQueueItInvokeMethod(val methodName: String) {
            BACK_FROM_WAITING_ROOM("backFromWaitingRoom"),
            WELLAREN_TOKEN_DID_UPDATE("queueItTokenDidUpdate"),
            NOTIFY_SESSION_RESTART("notifySessionRestart"),
            SEND_WELLAREN_LOGS("sendQueueItLogs"),
        }

        /**
         * Method names Dart invokes on the method channel. onMethodCall compares call.method
         * against methodName, and any other name gets notImplemented.
         */
        enum class PlatformMethod(val methodName: String) {
                INIT_WELLAREN_ENGINE("initQueueItEngine"),
                RUN_WELLAREN_ENGINE("runQueueItEngine"),
            }

        /**
         * Starts as None. It becomes Enter when the queue view is about to open and Exit after any
         * token update. It returns to None when the web view closes, when the user exits, or when
         * a destroyed QueueActivity is reported.
         */
        private var waitingRoomStatus: WaitingRoomStatus = WaitingRoomStatus.None

        /**
         * Creates both channels on the engine's binary messenger and makes this instance the
         * handler of each. Dart must use the same channel names to reach them.
         */
        override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
                channel = MethodChannel(flutterPluginBinding.binaryMessenger, "fr_wellaren_flutter")
                eventChannel = EventChannel(flutterPluginBinding.binaryMessenger, "fr_wellaren_flutter/events")
                channel.setMethodCallHandler(this)
                eventChannel.setStreamHandler(this)
        }

        override fun onMethodCall(call: MethodCall, result: Result) {
                when(call.method) {
                        PlatformMethod.INIT_WELLAREN_ENGINE.methodName -> {
                                val customerId = call.argument<String>("customerId")
                                val eventId = call.argument<String>("eventId")
                                // isNullOrEmpty rejects both a missing key and an empty string.
                                // For example, {customerId: "x"} fails because eventId is null,
                                // and the error details echo the received arguments.
                                if (customerId.isNullOrEmpty() || eventId.isNullOrEmpty()) {
                                        result.error(
                                            PlatformMethod.INIT_WELLAREN_ENGINE.methodName,
                                            "Invalid arguments",
                                            """
        Expected arguments: Map<String, String> with keys "customerId" and "eventId".
        Received arguments: ${call.arguments ?: "null"}
    """.trimIndent()
                                        )
                                        return
                                }

                                // Copied into a local so the null check smart-casts. The property
                                // is a var, so it could not be smart-cast directly.
                                val currentActivity = activity
                                if (currentActivity == null) {
                                        result.error(PlatformMethod.INIT_WELLAREN_ENGINE.methodName,
                                                "Activity is null",
                                                null)
                                        return
                                }

                                Log.d("[Queue-It]",
                                        "initQueueItEngine called with customerId: $customerId and eventId $eventId")
                                // Optional arguments fall back to an empty string when absent, so
                                // the engine never receives null for them.
                                val layoutName: String = call.argument<String>("layoutName") ?: ""
                                val language: String = call.argument<String>("language") ?: ""

                                // Translates SDK outcomes into event-channel messages. Passing,
                                // erroring and a disabled queue all go through sendTokenUpdate,
                                // which also marks the status Exit.
                                val queueListener = object : QueueListener() {
                                        override fun onQueuePassed(queuePassedInfo: QueuePassedInfo) {
                                                sendLog("[Queue-It] QueueListener onQueuePassed called!")
                                                // Passing the queue delivers the passed token to
                                                // Dart as queueItTokenDidUpdate.
                                                sendTokenUpdate(FrQueueItInvokeMethod.WELLAREN_TOKEN_DID_UPDATE.methodName,
                                                        queuePassedInfo.passedToken)
                                        }

                                        override fun onQueueViewWillOpen() {
                                                Log.d("[Queue-It]", "QueueListener onQueueViewWillOpen")
                                                // Remembered so that onActivityDestroyed can still
                                                // tell Dart the user left the waiting room if no
                                                // close or exit callback follows.
                                                waitingRoomStatus = WaitingRoomStatus.Enter
                                        }

                                        override fun onSessionRestart() {
                                                Log.d("[Queue-It]", "QueueListener onSessionRestart called")
                                                sendLog("[Queue-It] QueueListener onSessionRestart called")
                                                // Forwarded with no payload beyond the method name,
                                                // and the status is left unchanged.
                                                eventSink?.success(mapOf("method" to FrQueueItInvokeMethod.NOTIFY_SESSION_RESTART.methodName))
                                        }

                                        override fun onWebViewClosed() {
                                                // Reset before notifying, so a later QueueActivity
                                                // destruction does not send backFromWaitingRoom a
                                                // second time.
                                                waitingRoomStatus = WaitingRoomStatus.None
                                                Log.d("[Queue-It]", "QueueListener onWebViewClosed called")
                                                sendLog("[Queue-It] QueueListener onWebViewClosed called")
                                                eventSink?.success(mapOf("method" to FrQueueItInvokeMethod.BACK_FROM_WAITING_ROOM.methodName))
                                        }

                                        override fun onUserExited() {
                                                Log.d("[Queue-It]", "QueueListener onUserExited called")
                                                sendLog("[Queue-It] QueueListener onUserExited called")
                                                waitingRoomStatus = WaitingRoomStatus.None
                                                eventSink?.success(mapOf("method" to FrQueueItInvokeMethod.BACK_FROM_WAITING_ROOM.methodName))
                                        }

                                        override fun onError(queueITError: Error?, errorMessage: String?) {
                                                Log.d("[Queue-It]",
                                                        "QueueListener onError called with error: ${queueITError?.toString() ?: ""} and p1 is ${errorMessage ?: ""}")
                                                sendLog("[Queue-It] QueueListener onError called with error: ${queueITError?.toString() ?: ""} and p1 is ${errorMessage ?: ""}")
                                                // An error is reported as a token update with a null
                                                // token. Dart receives queueItTokenDidUpdate with
                                                // queueItToken set to null, and the status becomes
                                                // Exit.
                                                sendTokenUpdate(FrQueueItInvokeMethod.WELLAREN_TOKEN_DID_UPDATE.methodName, null)
                                        }

                                        override fun onQueueDisabled(info: QueueDisabledInfo) {
                                                Log.d("[Queue-It]",
                                                        "QueueListener onQueueDisabled called with info: $info")
                                                sendLog("[Queue-It] QueueListener onQueueDisabled called called with info: $info")
                                                // A disabled queue still forwards the token from the
                                                // info object, the same event a passed queue
                                                // produces.
                                                sendTokenUpdate(FrQueueItInvokeMethod.WELLAREN_TOKEN_DID_UPDATE.methodName, info.queueItToken)
                                        }
                                }

                                val queueItEngineOptions = QueueItEngineOptions()
                                queueItEngineOptions.verbose = false
                                queueItEngineOptions.label = ""
                                // Each init call replaces any earlier engine reference.
                                // runQueueItEngine only ever runs the most recent one, built with
                                // this call's activity and listener.
                                queueItEngine =
                                        QueueITEngine(currentActivity,
                                                customerId,
                                                eventId,
                                                layoutName,
                                                language,
                                                queueListener,
                                                queueItEngineOptions)
                                // Answers as soon as the engine is constructed. Queue outcomes
                                // arrive later through the event channel, not through this result.
                                result.success(null)
                        }
                        PlatformMethod.RUN_WELLAREN_ENGINE.methodName -> {
                                try {
                                        // Any exception from this block, including reading
                                        // queueItEngine before init, becomes a channel error
                                        // carrying the exception message.
                                        queueItEngine.run()
                                        result.success(null)
                                } catch (e: Exception) {
                                        result.error(PlatformMethod.RUN_WELLAREN_ENGINE.methodName,
                                                "[Queue-It] runQueueItEngine with error: ${e.message}",
                                                null)
                                }
                        }
                        else -> {
                                result.notImplemented()
                        }
                }
        }

        override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
                // Dart has subscribed to the event stream. From now on, logs and queue events
                // reach Dart instead of being dropped.
                eventSink = events
        }

        override fun onCancel(arguments: Any?) {
                // After cancelling, sendLog returns early and every other send is skipped until
                // Dart listens again.
                eventSink = null
        }

        override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
                // After detaching, Dart method calls are no longer handled, and clearing the sink
                // makes later SDK callbacks send nothing.
                channel.setMethodCallHandler(null)
                eventSink = null
        }

        override fun onAttachedToActivity(binding: ActivityPluginBinding) {
                activity = binding.activity
                // Registers on the Application, so the callbacks see every activity of the
                // process, including QueueActivity, and not just the Flutter host activity.
                activity?.application?.registerActivityLifecycleCallbacks(object :
                        Application.ActivityLifecycleCallbacks {
                        override fun onActivityPaused(activity: Activity) {
                                Log.d("[Queue-It]", "onActivityPaused called  on $activity")
                                // Only QueueActivity events are forwarded to Dart as logs. Other
                                // activities are only written to logcat.
                                if (activity is QueueActivity) {
                                        sendLog("[Queue-It] [Lifecycle] QueueActivity onActivityPaused")
                                }
                        }

                        override fun onActivityResumed(activity: Activity) {
                                Log.d("[Queue-It]",
                                        "[Lifecycle] onActivityResumed Activity class name $activity and task name ${activity.taskId}")
                                if (activity is QueueActivity) {
                                        sendLog("[Queue-It] [Lifecycle] QueueActivity onActivityResumed")
                                }
                        }

                        override fun onActivityDestroyed(activity: Activity) {
                                Log.d("[Queue-It]", "onActivityDestroyed called on $activity, WaitingRoomStatus is $waitingRoomStatus")
                                if (activity is QueueActivity) {
                                        sendLog("[Queue-It] [Lifecycle] QueueActivity onActivityDestroyed")
                                        // Enter means the view opened but no close, exit or token
                                        // callback has changed the status since. Destroying
                                        // QueueActivity is then reported as a return from the
                                        // waiting room and the status is reset. After a token
                                        // update the status is Exit, so no extra event is sent.
                                        if (waitingRoomStatus == WaitingRoomStatus.Enter) {
                                                eventSink?.success(mapOf("method" to FrQueueItInvokeMethod.BACK_FROM_WAITING_ROOM.methodName))
                                                waitingRoomStatus = WaitingRoomStatus.None
                                        }
                                }
                        }

                        override fun onActivityStarted(activity: Activity) { }

                        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }

                        override fun onActivityStopped(activity: Activity) {
                                Log.d("[Queue-It]", "onActivityStopped called  on $activity")
                                if (activity is QueueActivity) {
                                        sendLog("[Queue-It] [Lifecycle] QueueActivity onActivityStopped")
                                }
                        }

                        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
                })
        }

        /**
         * Send queueItToken to the Flutter side
         * @param methodName The name of dart method that we going to send
         * @param token The queueItToken we want to returned to dart side
         */
        private fun sendTokenUpdate(methodName: String, token: String?) {
                // Any token update, including the null one from onError, counts as leaving the
                // waiting room. It therefore suppresses the destroy-time backFromWaitingRoom
                // event.
                waitingRoomStatus = WaitingRoomStatus.Exit
                // The map carries queueItToken as null when no token is available.
                eventSink?.success(mapOf("method" to methodName, "queueItToken" to token))
        }

        /**
         * Send QueueIt SDK logs to the Flutter side
         * @param message SDK logs
         */
        private fun sendLog(message: String) {
                // Without a subscriber, the message is dropped before it reaches logcat.
                if (eventSink == null) return
                Log.d("[Queue-It]", "Test sending log to Flutter: $message")
                eventSink?.success(
                        mapOf("method" to FrQueueItInvokeMethod.SEND_WELLAREN_LOGS.methodName, "queueItLogs" to message)
                )
        }

        override fun onDetachedFromActivity() {
                Log.d("[Queue-It]", "onDetachedFromActivity called")
        }

        override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
                // A configuration change supplies a new Activity instance, so the stored reference
                // is refreshed for later initQueueItEngine calls.
                activity = binding.activity
        }

        override fun onDetachedFromActivityForConfigChanges() { }
}
