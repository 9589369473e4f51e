package com.dorritor.cyvotec

import android.content.Intent
import com.dorritor.cyvotec.uqpay.entity.PayCreditCardRegistrationInfo
import com.google.common.cache.MultiTaskCallable
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import jp.cyvotec.sppay.sdk.api.account.credit.CSPAccountCreditDelegate
import jp.cyvotec.sppay.sdk.connector.transfer.certification.CSPThreeDSecureWebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import payment.CyvotecPaymentServer
import payment.PaymentBrowser

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CyvotecPaymentTest {

    companion object {
        private lateinit var server: CyvotecPaymentServer
        private val saved = HashMap<String, String?>()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = CyvotecPaymentServer.start(File("target/cyvotec-server"))
            server.jvmSettings().forEach { (key, value) -> saved[key] = System.setProperty(key, value) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
            server.close()
        }
    }

    private fun call(id: Int, first: Any?, second: Any?) = MultiTaskCallable(id, first, second).call() as Map<*, *>

    @Test
    fun registersCardWithThreeDSecureQueriesAndDeletesIt() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(true, call(6, "RELEASE", app)["result"])
        assertEquals(true, CyvotecPittApiCall("customer-token-1", 0).call()["result"])

        val pages = LinkedBlockingQueue<Intent>()
        val delegate = object : CSPAccountCreditDelegate {
            override fun showWebPage(intent: Intent?) { pages.put(intent!!) }
            override fun dismissWebPage(intent: Intent?) {}
        }
        val card = PayCreditCardRegistrationInfo("01", "4111111111111111", "2812", "123", true, true, "", "0",
            "TARO YAMADA", "taro@example.com", "", "")
        val registering = Executors.newSingleThreadExecutor().submit<Map<*, *>> { call(4, card, delegate) }
        val page = pages.poll(20, TimeUnit.SECONDS)!!
        PaymentBrowser.passThreeDSecure(Robolectric.buildActivity(CSPThreeDSecureWebViewActivity::class.java, page).setup().get())
        val registered = registering.get(20, TimeUnit.SECONDS)
        assertEquals(registered.toString(), true, registered["result"])
        val accountMethod = registered["accountMethod"] as String

        val detail = call(5, accountMethod, "01")
        assertEquals(detail.toString(), true, detail["result"])
        assertEquals("************1111", detail["accountNum"])

        assertEquals(true, CyvotecPittApiCall(accountMethod, 1).call()["result"])
        val again = CyvotecPittApiCall(accountMethod, 1).call()
        assertEquals(false, again["result"])
        assertEquals(404, again["statusCode"])
    }

    @Test
    fun emptyAccessTokenIsRejectedByTheValidator() {
        call(6, "RELEASE", RuntimeEnvironment.getApplication())
        val rejected = CyvotecPittApiCall("", 0).call()
        assertEquals(false, rejected["result"])
        assertEquals("E200006", rejected["developmentMessage"])
        assertTrue(rejected["errorMessage"].toString().endsWith("[cAccessToken]"))
    }
}
