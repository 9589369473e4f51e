/*
 * Boots the app as the device would. It starts the waiting-room and payment servers, registers
 * fake apps for external links, launches DummyLauncherActivity with the launcher intent and then
 * builds the HomeActivity that activity asked for. It takes over the engine of the single Flutter
 * fragment, replaces the Dart side with a printer that answers every native call with null, and
 * replays the calls file line by line. Between calls, runHost keeps pumping the main looper and
 * runs the screens the home activity starts. Values from map replies are kept in replyValues for
 * later $name substitution.
 */
package start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.work.WorkManager
import com.dorritor.ja.catalogue.notification.FcmService
import com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment
import com.dorritor.ja.catalogue.view.mobile.home.DummyLauncherActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import payment.CyvotecPaymentServer
import waitingroom.WaitingRoomServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (see README): the app from its launcher intent under Robolectric, with the stand-in servers.
 * Each line of the calls file (-Dstart.calls) is `channel method [JSON arguments]`, sent as the Dart side would
 * (`$name` in the arguments takes the value of that key in the latest reply that had it),
 * or `push token TOKEN` / `push message {JSON data}`, handed to FcmService as the push host would; each reply, each
 * native → Dart call, each activity the app starts and each notification it posts is printed. It plays the rest of
 * the host too: the device's apps for links, and the browser of the program's own web-view screens.
 * -Dstart.screenshot=FILE saves the screen it ends on. Not a test: surefire runs it only when named (-Dtest=StartCommand).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var home: HomeActivity
    /**
     * The service is built on first use, so only a run whose calls file has a push line creates
     * it.
     */
    private val fcmService by lazy { Robolectric.buildService(FcmService::class.java).create().get() }
    /**
     * notificationsShown keeps every notification already printed, so each is printed only once
     * across pushes.
     */
    private val notificationsShown = mutableSetOf<Notification>()
    /**
     * Holds the keys from every map reply; a later reply overwrites an earlier one with the same
     * key.
     */
    private val replyValues = mutableMapOf<String, Any?>()

    @Test
    fun start() {
        // The waiting-room events file is read relative to this root, which is the parent
        // directory unless start.root says otherwise.
        val root = File(System.getProperty("start.root", ".."))
        WaitingRoomServer.main(arrayOf("0", File(root, "stubs/waitingroom/events.properties").path))
        val payment = CyvotecPaymentServer.start(File("target/start-payment-server"))
        payment.applyToJvm()

        installHostApps()
        // The launch intent comes from the manifest; the !! fails the run if the package declares
        // no launcher activity.
        val launcherIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("launcher intent: $launcherIntent")
        val launcher = Robolectric.buildActivity(DummyLauncherActivity::class.java, launcherIntent).setup().get()
        // DummyLauncherActivity is expected to start HomeActivity for a result; if it started
        // nothing, reading intent throws.
        val homeIntent = shadowOf(launcher).nextStartedActivityForResult.intent
        println("DummyLauncherActivity started: $homeIntent")
        home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        // Idling lets the home screen's posted work run, so its Flutter fragment is in place
        // before the lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<SingleContainerFlutterFragment>().single()
        val engine = fragment.flutterEngine!!
        val dart = engine.dartExecutor
        println("HomeActivity shows ${fragment.javaClass.simpleName}")
        println("Dart entrypoint: ${dart.dartEntrypoint.dartEntrypointFunctionName} (${dart.dartEntrypoint.pathToBundle})")
        println("Dart entrypoint arguments: ${dart.dartEntrypointArgs}")
        println("initial route: ${engine.initialRoute}")
        println("native channels: ${dart.channels}")
        // Every native call to Dart is answered with null at once, so no native code waits on a
        // Dart result.
        dart.setDartSide(object : DartExecutor.DartSide {
            override fun onMethodCall(channel: String, call: MethodCall, result: MethodChannel.Result) {
                println("native → Dart: $channel ${call.method} ${call.arguments}")
                result.success(null)
            }

            override fun onEvent(channel: String, envelope: Array<Any?>) {
                println("native → Dart event: $channel ${envelope.toList()}")
            }
        })

        // Without start.calls nothing is sent; blank lines and lines starting with # are skipped.
        System.getProperty("start.calls")?.let { File(it) }?.readLines()?.filter { it.isNotBlank() && !it.startsWith("#") }?.forEach { line ->
            val parts = line.trim().split(Regex("\\s+"), limit = 3)
            // For a push line the second part is the kind and the third its argument; a push line
            // without both throws on the missing index.
            if (parts[0] == "push") {
                push(parts[1], parts[2])
                return@forEach
            }
            // $name stands for the value under that key in the latest reply that had it (an id the server gave).
            val arguments = parts.getOrNull(2)?.replace(Regex("\\$(\\w+)")) { replyValues[it.groupValues[1]]?.toString() ?: it.value }
                ?.let { fromJson(JSONTokener(it).nextValue()) }
            // Substitution inserts the value raw: after a reply with accountMethod=abc,
            // `{"paymentMethodId":"$accountMethod"}` becomes `{"paymentMethodId":"abc"}`, so
            // string values need their quotes written in the line; an unknown name stays as
            // written. A method named listen starts listening on the channel instead of calling
            // it.
            if (parts[1] == "listen") {
                dart.listenFromDart(parts[0], arguments)
                println("Dart listens: ${parts[0]}")
            } else {
                var reply: String? = null
                println("Dart → native: ${parts[0]} ${parts[1]} $arguments")
                dart.invokeFromDart(parts[0], parts[1], arguments, object : MethodChannel.Result {
                    // Only map results feed replyValues; any other result is just printed.
                    override fun success(result: Any?) {
                        reply = "success: $result"
                        (result as? Map<*, *>)?.forEach { (key, value) -> replyValues[key.toString()] = value }
                    }
                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        reply = "error: $errorCode $errorMessage $errorDetails"
                    }
                    override fun notImplemented() { reply = "not implemented" }
                })
                // Waits up to 20 s of real time for the reply and runs started screens meanwhile.
                runHost(20_000) { reply != null }
                println("  reply: ${reply ?: "none within 20 s"}")
                // What the call set going after its reply (a screen opened, a server's answer) happens here.
                runHost(500) { false }
            }
        }
        // Answers that come later (a server's reply, an event) reach Dart within these seconds.
        runHost(3_000) { false }

        System.getProperty("start.screenshot")?.let { path ->
            val view = home.window.decorView
            // createBitmap rejects a zero width or height, so a view that is not laid out yet
            // still gives a 1×1 image.
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $path")
        }
        payment.close()
    }

    /** Runs the main thread and the screens the app starts until [done] or for at most [millis]. */
    private fun runHost(millis: Long, done: () -> Boolean) {
        // The deadline is wall-clock time, while each round moves the looper's clock 100 ms ahead,
        // so the simulated clock runs faster than the real one.
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            // The sleep gives the servers' and the engine's background threads real time to
            // answer.
            Thread.sleep(20)
            runStartedActivities()
        }
    }

    /**
     * Robolectric starts no activity by itself: each one the app started is printed with the app that opens it.
     * One of the program's own screens runs here; a web-view screen gets its page passed as a browser would, and a
     * screen started for a result hands its result back to the home screen.
     */
    private fun runStartedActivities() {
        while (true) {
            // Drains every start the home activity has recorded. Robolectric records a plain
            // startActivity with request code -1, which the check below tells apart from a start
            // for a result. Starts made by other screens are not seen here.
            val started = shadowOf(home).nextStartedActivityForResult ?: return
            // Resolution uses the filters from installHostApps, so a link finds one of those fake
            // apps or none.
            val target = app.packageManager.resolveActivity(started.intent, 0)?.activityInfo
            println("  app starts activity: ${describe(started.intent)} → ${target?.let { "${it.packageName}/${it.name}" } ?: "no app"}")
            if (target?.packageName != app.packageName) continue
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, started.intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val activity = screen.get()
            // HostBrowser passes the page only for screens that hold a web view.
            if (HostBrowser.webViewOf(activity) != null) HostBrowser.play(activity)
            shadowOf(Looper.getMainLooper()).idle()
            if (started.requestCode >= 0) {
                // The screen's result code and intent go back to the home activity as if the
                // screen had returned them.
                shadowOf(home).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            }
            // A finished screen is taken through the rest of its lifecycle; a screen that stays
            // open is left as it is.
            if (activity.isFinishing) screen.pause().stop().destroy()
            println("  ${activity.javaClass.simpleName} ${if (activity.isFinishing) "finished" else "stays open"}")
        }
    }

    /** The device's apps that the app's links open. */
    private fun installHostApps() {
        fun install(packageName: String, filter: IntentFilter) {
            val component = ComponentName(packageName, "$packageName.Main")
            shadowOf(app.packageManager).addActivityIfNotPresent(component)
            // Each filter gets the default category, which Android requires before a filter can
            // receive implicit startActivity intents.
            shadowOf(app.packageManager).addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        install("org.example.dialer", IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") })
        install("org.example.store", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("market") })
        install("org.example.mail", IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        // Types keep the two https apps apart. A VIEW of https with type application/pdf matches
        // only this filter, since the browser's filter names no type. An https link without a type
        // matches only the browser.
        install("org.example.pdfviewer", IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addDataScheme("https") })
        install("org.example.browser", IntentFilter(Intent.ACTION_VIEW).apply {
            addDataScheme("http")
            addDataScheme("https")
            addCategory(Intent.CATEGORY_BROWSABLE)
        })
        install("org.example.idlogin", IntentFilter(Intent.ACTION_VIEW).apply {
            addDataScheme("nidlogin")
            addCategory(Intent.CATEGORY_BROWSABLE)
        })
    }

    /**
     * The push host: a new token or a data message for FcmService; then waits for its work and prints each
     * notification posted.
     */
    private fun push(kind: String, argument: String) {
        println("push host → FcmService: $kind $argument")
        // Any kind other than token is handled as a message.
        val job = when (kind) {
            "token" -> "firebase token job".also { fcmService.onNewToken(argument) }
            else -> "firebase message job".also {
                val data = JSONObject(argument)
                // Every value is put as a string: getString turns a number such as 2 into "2".
                fcmService.onMessageReceived(RemoteMessage(Bundle().apply { data.keys().forEach { putString(it, data.getString(it)) } }))
            }
        }
        var states: String? = null
        runHost(20_000) {
            val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(job).get()
            // An empty list keeps the wait going, so work that is not yet enqueued is not taken as
            // finished.
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) states = infos.joinToString { it.state.name }
            states != null
        }
        println("  work \"$job\": ${states ?: "not finished within 20 s"}")
        // A further half second lets the finished work post its notifications.
        runHost(500) { false }
        // add returns false for a notification that was already printed.
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter { notificationsShown.add(it) }.forEach {
            // contentView and bigContentView may each be null; distinct drops texts that show in
            // both.
            val texts = listOfNotNull(it.contentView, it.bigContentView).flatMap(::textsOf).distinct()
            println("  notification: $texts, opens ${describe(shadowOf(it.contentIntent).savedIntent)}")
        }
    }

    /** The texts a notification's views show. */
    private fun textsOf(views: RemoteViews): List<String> {
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // apply inflates the remote views into a FrameLayout parent, and the tree is then walked
        // depth first for TextView texts.
        return texts(views.apply(app, FrameLayout(app)))
    }

    /**
     * The printout shows a component in preference to a package; array extras are turned into
     * lists so their items show, not the array's identity.
     */
    private fun describe(intent: Intent) = listOfNotNull(
        intent.action, intent.dataString?.let { "data=$it" }, intent.type?.let { "type=$it" },
        intent.component?.let { "component=${it.className}" } ?: intent.`package`?.let { "package=$it" },
        intent.extras?.let { extras ->
            @Suppress("DEPRECATION")
            "extras=" + extras.keySet().associateWith { extras.get(it).let { value -> if (value is Array<*>) value.toList() else value } }
        },
    ).joinToString(" ")

    /**
     * Turns org.json values into Kotlin maps and lists, recursively; JSONObject.NULL becomes null,
     * and strings, numbers and booleans pass through unchanged.
     */
    private fun fromJson(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
