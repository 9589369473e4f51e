package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment
import com.dorritor.ja.catalogue.view.mobile.home.DummyLauncherActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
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
 * Each line of the calls file (-Dstart.calls) is `channel method [JSON arguments]`, sent as the Dart side would;
 * each reply and each native → Dart call is printed. -Dstart.screenshot=FILE saves the screen it ends on.
 * Not a test: surefire runs it only when named (-Dtest=StartCommand).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    @Test
    fun start() {
        val root = File(System.getProperty("start.root", ".."))
        WaitingRoomServer.main(arrayOf("0", File(root, "stubs/waitingroom/events.properties").path))
        val payment = CyvotecPaymentServer.start(File("target/start-payment-server"))
        payment.applyToJvm()

        val launcherIntent = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        println("launcher intent: $launcherIntent")
        val launcher = Robolectric.buildActivity(DummyLauncherActivity::class.java, launcherIntent).setup().get()
        val homeIntent = shadowOf(launcher).nextStartedActivity
        println("DummyLauncherActivity started: $homeIntent")
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<SingleContainerFlutterFragment>().single()
        val engine = fragment.flutterEngine!!
        val dart = engine.dartExecutor
        println("HomeActivity shows ${fragment.javaClass.simpleName}")
        println("Dart entrypoint: ${dart.dartEntrypoint.dartEntrypointFunctionName} (${dart.dartEntrypoint.pathToBundle})")
        println("Dart entrypoint arguments: ${dart.dartEntrypointArgs}")
        println("initial route: ${engine.initialRoute}")
        println("native channels: ${dart.channels}")
        dart.setDartSide(object : DartExecutor.DartSide {
            override fun onMethodCall(channel: String, call: MethodCall, result: MethodChannel.Result) {
                println("native → Dart: $channel ${call.method} ${call.arguments}")
                result.success(null)
            }

            override fun onEvent(channel: String, envelope: Array<Any?>) {
                println("native → Dart event: $channel ${envelope.toList()}")
            }
        })

        System.getProperty("start.calls")?.let { File(it) }?.readLines()?.filter { it.isNotBlank() && !it.startsWith("#") }?.forEach { line ->
            val parts = line.trim().split(Regex("\\s+"), limit = 3)
            val arguments = parts.getOrNull(2)?.let { fromJson(JSONTokener(it).nextValue()) }
            if (parts[1] == "listen") {
                dart.listenFromDart(parts[0], arguments)
                println("Dart listens: ${parts[0]}")
            } else {
                var reply: String? = null
                println("Dart → native: ${parts[0]} ${parts[1]} $arguments")
                dart.invokeFromDart(parts[0], parts[1], arguments, object : MethodChannel.Result {
                    override fun success(result: Any?) { reply = "success: $result" }
                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        reply = "error: $errorCode $errorMessage $errorDetails"
                    }
                    override fun notImplemented() { reply = "not implemented" }
                })
                val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20)
                while (reply == null && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
                    Thread.sleep(20)
                    // Robolectric starts no activity by itself: one started for a result runs here and
                    // its result goes back to the home screen.
                    shadowOf(home).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 }?.let { started ->
                        println("  activity for result: ${started.intent.component?.className}")
                        val activity = Robolectric.buildActivity(
                            Class.forName(started.intent.component!!.className) as Class<android.app.Activity>, started.intent).setup().get()
                        shadowOf(Looper.getMainLooper()).idle()
                        shadowOf(home).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                    }
                }
                println("  reply: ${reply ?: "none within 20 s"}")
            }
        }
        // Answers that come later (a server's reply, an event) reach Dart within these seconds.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }

        System.getProperty("start.screenshot")?.let { path ->
            val view = home.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $path")
        }
        payment.close()
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
