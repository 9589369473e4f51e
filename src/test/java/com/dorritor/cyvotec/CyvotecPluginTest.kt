/*
 * Drives the "cyvotec" method channel from the Dart side under Robolectric, against a local
 * payment server that runs for the whole class. The server is started once and its settings are
 * applied to the JVM. Each test then gets a fresh engine attached to a FragmentActivity and an SDK
 * already initialized. send queues each reply together with a flag for whether it was delivered on
 * the main looper. call first checks that no reply came back synchronously and then waits, and
 * await pumps the main looper until a reply arrives. Flows that open a web page call passWebPage
 * between send and await, because their reply only comes once that page has been submitted.
 */
package com.dorritor.cyvotec

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import payment.CyvotecPaymentServer
import start.HostBrowser

/** The Dart side of channel "cyvotec": the engine's registered CyvotecPlugin, the SDK and the local payment server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS, not Robolectric's Conscrypt, talks to the local server
class CyvotecPluginTest {

    companion object {
        /**
         * Shared by every test: started once before the class and closed once after it.
         */
        private lateinit var server: CyvotecPaymentServer
        /**
         * Holds the Runnable returned by applyToJvm, which puts back the JVM-wide settings that
         * call changed.
         */
        private lateinit var undoSettings: Runnable

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // A relative path, so it resolves against the test process's working directory.
            server = CyvotecPaymentServer.start(File("target/cyvotec-server"))
            undoSettings = server.applyToJvm()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The JVM settings are undone before the server is closed, the reverse of the order in
            // which startServer set them up.
            undoSettings.run()
            server.close()
        }
    }

    private lateinit var engine: FlutterEngine
    private lateinit var host: FragmentActivity

    @Before
    fun startEngine() {
        val context = RuntimeEnvironment.getApplication()
        // Each test gets a new engine group and engine, so no plugin state carries over between
        // tests.
        engine = FlutterEngineGroup(context).createAndRunEngine(FlutterEngineGroup.Options(context))
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Gives the engine's plugins an activity, and passWebPage reads the activities they start
        // from it.
        engine.plugins.attachToActivity(host)
        // Each test begins with the SDK initialized in RELEASE mode. This uses await rather than
        // call, so a reply that comes back synchronously is accepted here.
        assertEquals(true, await(send("cyvotecInitializeSDK", mapOf("mode" to "RELEASE")))["result"])
    }

    /**
     * Each reply is put on the returned queue. Success becomes [result, on-main-looper flag],
     * error becomes ["error", code] and notImplemented becomes ["notImplemented"]. await then
     * fails on the last two, because reply[1] is not true or is missing.
     */
    private fun send(method: String, arguments: Map<String, Any?>): LinkedBlockingQueue<List<Any?>> {
        val replies = LinkedBlockingQueue<List<Any?>>()
        engine.dartExecutor.invokeFromDart("cyvotec", method, arguments, object : MethodChannel.Result {
            // Records whether the plugin called success on the main looper's thread.
            override fun success(result: Any?) = replies.put(listOf(result, Looper.myLooper() == Looper.getMainLooper()))
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = replies.put(listOf("error", errorCode))
            override fun notImplemented() = replies.put(listOf("notImplemented"))
        })
        return replies
    }

    /** A call that reaches the payment server: the main thread is left free while it runs. */
    private fun call(method: String, arguments: Map<String, Any?>): Map<*, *> {
        val replies = send(method, arguments)
        // A reply already queued when invokeFromDart returns means the method finished
        // synchronously on the test thread, which Robolectric runs as the main thread.
        assertTrue("$method ran on the main thread", replies.isEmpty())
        return await(replies)
    }

    /** Runs the main thread for at most 20 s, until [done]. */
    private fun runMainThreadUntil(done: () -> Boolean) {
        // Each pass idles the main looper and then sleeps 10 ms so background work can progress.
        // On timeout it returns silently, and await's poll()!! then throws.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs the main thread until the plugin has opened the SDK's web view, and passes its page as a browser would. */
    private fun passWebPage() {
        var page: Intent? = null
        // nextStartedActivity removes the intent it returns, so the loop stops at the first
        // activity the plugin starts.
        runMainThreadUntil { page = shadowOf(host).nextStartedActivity; page != null }
        // The activity class is loaded from the intent's component, so Robolectric builds exactly
        // the screen the plugin asked for, with the plugin's own intent.
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(page!!.component!!.className) as Class<out Activity>
        HostBrowser.submitPaymentPage(Robolectric.buildActivity(screen, page).setup().get())
    }

    /** Runs the main thread until the plugin replies there, as Flutter requires of a reply. */
    private fun await(replies: LinkedBlockingQueue<List<Any?>>): Map<*, *> {
        runMainThreadUntil { replies.isNotEmpty() }
        // Only the first queued reply is taken.
        val reply = replies.poll()!!
        assertEquals("reply on the main thread", true, reply[1])
        return reply[0] as Map<*, *>
    }

    @Test
    fun registersCardWithThreeDSecureThenQueriesAndDeletesIt() {
        // Card registration is started with send, not call, because its reply waits until the web
        // page has been passed.
        assertEquals(true, call("cyvotecRegisterCustomerAccessToken", mapOf("customerAccessToken" to "customer-1"))["result"])
        val registering = send("cyvotecRegisterCreditCard", mapOf("accountType" to "01", "accountNum" to "4111111111111111",
            "expiryDate" to "2812", "cvv" to "123", "limitType" to "0", "cardholderName" to "TARO YAMADA"))
        passWebPage()
        val card = await(registering)
        assertEquals(card.toString(), true, card["result"])
        // The accountMethod from the registration reply is the id that the detail query and both
        // deletes use.
        val accountMethod = card["accountMethod"] as String

        val detail = call("cyvotecQueryAccountDetail", mapOf("accountType" to "01", "accountMethod" to accountMethod))
        assertEquals(detail.toString(), true, detail["result"])
        // The 16-digit number comes back as 12 asterisks followed by its last four digits, "1111".
        assertEquals("************1111", detail["accountNum"])

        assertEquals(true, call("cyvotecDeletePaymentMethod", mapOf("paymentMethodId" to accountMethod))["result"])
        // Deleting the same id a second time still gives a success reply, with result false and
        // statusCode 404.
        val again = call("cyvotecDeletePaymentMethod", mapOf("paymentMethodId" to accountMethod))
        assertEquals(false, again["result"])
        assertEquals(404, again["statusCode"])
    }

    @Test
    fun registersBankAccountThroughTheBanksPageAndIssuesOneTimeToken() {
        call("cyvotecRegisterCustomerAccessToken", mapOf("customerAccessToken" to "customer-2"))
        // The accountNumFlag from this lookup is passed on unchanged to cyvotecRegisterBank.
        val flags = call("cyvotecFetchBankAccountRegistrationParameter", mapOf("bankCode" to "0005"))
        assertEquals(true, flags["accountNumFlag"])
        val registering = send("cyvotecRegisterBank", mapOf("accountType" to "02", "bankCode" to "0005", "branchCode" to "123",
            "depositType" to "1", "accountNum" to "7654321", "accountName" to "TARO YAMADA", "accountNumFlag" to true))
        passWebPage()
        val bank = await(registering)
        assertEquals(bank.toString(), true, bank["result"])
        // The 7-digit account number comes back as three asterisks followed by its last four
        // digits, "4321".
        assertEquals("***4321", bank["accountNum"])

        val token = call("cyvotecRequestOneTimeAccountToken", mapOf("paymentMethodId" to bank["accountMethod"]))
        assertEquals(token.toString(), true, token["result"])
        assertEquals(32, (token["token"] as String).length)
    }

    @Test
    fun emptyAccessTokenComesBackAsTheValidatorsErrorMap() {
        // The validator's rejection arrives as a success reply on the main thread; a channel error
        // would fail inside await.
        val rejected = call("cyvotecRegisterCustomerAccessToken", mapOf("customerAccessToken" to ""))
        assertEquals(false, rejected["result"])
        assertEquals("E200006", rejected["developmentMessage"])
        assertTrue(rejected["errorMessage"].toString().endsWith("[cAccessToken]"))
    }
}
