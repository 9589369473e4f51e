/*
 * Plays Dart against the home screen's Flutter fragment under Robolectric, with HomeActivity built
 * through the app's own graph. Setup finds the single SingleContainerFlutterFragment and keeps its
 * view model and its engine's DartExecutor. call sends a method with invokeFromDart and pumps the
 * main looper until the Reply records an outcome, and answer also requires that outcome to be
 * success. Tests seed state through the view model's preference objects, the use case or raw
 * storage, and then check what the channel reports back. Others check the intents the channel
 * starts, an activity result round trip, and the one-at-a-time queueing of native calls to Dart.
 */
package com.dorritor.ja.catalogue.common.engine

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerUseCaseImpl
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerViewModel
import com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.web.GooglePayActivity
import com.quamenix.uqpay.data.PaymentLocal
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Plays Dart against the main channel and the crash-report channel of the home screen's
 * SingleContainerFlutterFragment, started through the app's own graph.
 */
@RunWith(RobolectricTestRunner::class)
class MainChannelTest {
    /**
     * Cast to App so that its regionPreferences can be reached.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var host: HomeActivity
    private lateinit var dart: DartExecutor
    private lateinit var viewModel: FlutterSingleContainerViewModel
    /**
     * These getters read viewModel on every access, so they follow the instance set in launchHome
     * and throw if used before it has run.
     */
    private val useCase get() = viewModel.useCase as FlutterSingleContainerUseCaseImpl
    private val accountPreferences get() = viewModel.accountPreferences
    private val commonPreferencesDataManager get() = viewModel.commonPreferencesDataManager
    private val regionPreferences get() = app.regionPreferences

    @Before
    fun launchHome() {
        host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs the fragment work posted during setup, so the fragment exists before the lookup.
        // single() fails if there are none or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.supportFragmentManager.fragments.filterIsInstance<SingleContainerFlutterFragment>().single()
        viewModel = fragment.singleContainerViewModel
        dart = fragment.flutterEngine!!.dartExecutor
    }

    /**
     * outcome stays "none" until the first callback arrives. error keeps only the message, and
     * notImplemented leaves value null.
     */
    private class Reply : MethodChannel.Result {
        var value: Any? = null
        var outcome = "none"
        override fun success(result: Any?) { value = result; outcome = "success" }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = errorMessage; outcome = "error" }
        override fun notImplemented() { outcome = "notImplemented" }
    }

    private fun call(method: String, args: Any? = null, channel: String = MAIN): Reply {
        val reply = Reply()
        dart.invokeFromDart(channel, method, args, reply)
        // Up to 200 passes of idle plus a 10 ms sleep, about 2 s. On timeout the reply is returned
        // with outcome "none", so answer's check fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (reply.outcome != "none") return reply
            Thread.sleep(10)
        }
        return reply
    }

    private fun answer(method: String, args: Any? = null) = call(method, args).let {
        // The method name is the assertion message, so a failure names the call that did not
        // succeed.
        assertEquals(method, "success", it.outcome)
        it.value
    }

    @Test
    fun savedAccessTokenComesBackWithTheSub() {
        accountPreferences.putSub("sub-1")
        answer("saveAccessToken", mapOf("accessToken" to "token-1"))
        assertEquals("token-1", answer("getAccessToken"))
        assertEquals("sub-1", answer("getSub"))
    }

    @Test
    fun savedStoreComesBackWithItsSelectionType() {
        answer("saveStore", mapOf("storeId" to "10101", "storeName" to "Central", "type" to "0"))
        val stored = answer("getStoreSelection") as Map<*, *>
        // storeId comes back under the key g1ImsStoreId6, and name and type come back unchanged.
        assertEquals(listOf("10101", "Central", "0"), listOf(stored["g1ImsStoreId6"], stored["storeName"], stored["type"]))
    }

    @Test
    fun searchHistoryComesBackWithNewCategoryLevelsSwapped() {
        // The region is set to "au", matching the region argument passed with the history row.
        regionPreferences.put("au")
        // Example: the row is added with (20, "tops") in the second level slot and (300, "shirts")
        // in the third. It comes back with l2 = 300/shirts, l3 = 20/tops and title "tops".
        useCase.queryHistoryDataManager.addSearchCategory(3, "", "https://example.test/c", 1, "women", 20, "tops", 300, "shirts", 3,
            "w", "t", "au").blockingAwait()
        val entries = answer("getAllSearchHistory", mapOf("isAsean" to false)) as List<*>
        assertEquals(listOf(mapOf("type" to "category", "title" to "tops", "url" to "https://example.test/c",
            "l1Id" to 1, "l1Name" to "women", "l2Id" to 300, "l2Name" to "shirts", "l3Id" to 20, "l3Name" to "tops")),
            entries)
    }

    @Test
    fun storePurchaseConfirmationComesBackAsSaved() {
        // Writing false and then true shows that the reply follows the stored value and not a
        // default.
        answer("saveStorePurchaseConfirm", mapOf("shouldShowStorePurchaseConfirmation" to false))
        assertEquals(false, answer("getStorePurchaseConfirm"))
        answer("saveStorePurchaseConfirm", mapOf("shouldShowStorePurchaseConfirmation" to true))
        assertEquals(true, answer("getStorePurchaseConfirm"))
    }

    @Test
    fun onboardingSelectionComesBackAsStored() {
        // Stored JSON with the keys gender and category comes back as a map keyed genders and
        // categories.
        commonPreferencesDataManager.putOnboardingSelectedData("{\"gender\": \"WOMEN\", \"category\": \"TOPS\"}").blockingAwait()
        assertEquals(mapOf("genders" to "WOMEN", "categories" to "TOPS"), answer("fetchOnboardingUserPreferenceSelectedData"))
    }

    @Test
    fun welcomeCouponDataReadsTheStoredDialogState() {
        // The stored value is reported inverted: false here comes back as
        // welcomeCouponShouldNeverShow true, while the 1234 timestamp passes through as a Long.
        commonPreferencesDataManager.putIsShowWelcomeCouponDialog(false).blockingAwait()
        commonPreferencesDataManager.putLastShowedWelcomeCouponDialogTime(1234L).blockingAwait()
        assertEquals(mapOf("welcomeCouponShouldNeverShow" to true, "welcomeCouponLastShown" to 1234L),
            answer("getWelcomeCouponData"))
    }

    @Test
    fun migrationPayDataCarriesThePaymentStorage() {
        // apply() updates the in-memory preferences at once, so the next call reads these values.
        // uuid comes back as payDeviceId, sms_auth_completed as hasEnabledPay, and default_card's
        // paymentMethodId as defaultPaymentMethodId.
        PaymentLocal.getInstance(app).sharedPreferences.edit().putString("uuid", "device-1").putBoolean("sms_auth_completed", true)
            .putString("default_card", "{\"paymentMethodId\":\"card-1\"}").apply()
        val data = answer("getMigrationPayData") as Map<*, *>
        assertEquals(listOf("device-1", true, "card-1"),
            listOf(data["payDeviceId"], data["hasEnabledPay"], data["defaultPaymentMethodId"]))
    }

    @Test
    fun shapeSecureValuesComeFromWebStorage() {
        // Only this one key is saved, so the other two keys in the reply come back null.
        commonPreferencesDataManager.saveWebLocalStorageData("FTzyeq12rr", "secure-1")
        assertEquals(mapOf("f" to null, "FTzyeq12rr" to "secure-1", "l_FTzyeq12rr" to null),
            answer("getShapeSecureValues"))
    }

    @Test
    fun pushDialogDataReportsNeverShownAsNull() {
        // With do-not-show set and no time stored, the last-shown value is reported as null.
        useCase.notificationPreferences.putDoNotShowChecked(true)
        assertEquals(mapOf("pushNotificationDialogNeverShow" to true, "pushNotificationDialogLastShown" to null),
            answer("getPushNotificationDialogData"))
    }

    @Test
    fun openApplicationDialsTelLinksAndSendsWebLinksToTheDefaultBrowser() {
        // Inside this test, app(name) calls this local builder, while app.packageManager still
        // reads the property.
        fun app(name: String) = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = name; this.name = "Main" }
        }
        // Registers a dialer for the tel: intent so that it resolves to an activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:0123")), app("org.example.dialer"))
        answer("openApplication", mapOf("url" to "tel:0123"))
        val dial = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:0123"), dial.action to dial.data)

        // The first registration makes org.example.browser the handler of a plain web link, and
        // the second lets it handle the target URL explicitly. The started VIEW intent is expected
        // to carry that package.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com")), app("org.example.browser"))
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example.test/item")).setPackage("org.example.browser"),
            app("org.example.browser"))
        answer("openApplication", mapOf("url" to "https://shop.example.test/item"))
        val web = shadowOf(host).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://shop.example.test/item", "org.example.browser"),
            listOf(web.action, web.dataString, web.`package`))
    }

    @Test
    fun openGooglePayAnswersFailureWhenNotPaid() {
        // Uses call, not answer: the reply only arrives after the activity result comes back, so
        // call waits out its 2 s loop with outcome still "none".
        val reply = call("openGooglePay", mapOf("amount" to "10.00", "isProductionEnv" to false, "selectedCountry" to "au"))
        val request = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(GooglePayActivity::class.java.name, request.component?.className)

        // The pay activity is built from the exact request intent, and idling lets it finish with
        // its result.
        val pay = Robolectric.buildActivity(GooglePayActivity::class.java, request).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val payShadow = shadowOf(pay.get())
        // Passes the pay activity's result code and intent back to the host as the result of that
        // request, and the idle that follows delivers the reply.
        shadowOf(host).receiveResult(request, payShadow.resultCode, payShadow.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(mapOf("status" to "failure"), reply.value)
    }

    @Test
    fun nativeCallsToDartGoOneAtATimeInOrder() {
        val pending = mutableListOf<Pair<MethodCall, MethodChannel.Result>>()
        // Replaces the Dart side with one that records every native call to Dart and its Result,
        // and answers nothing until the test does.
        dart.setDartSide(object : DartExecutor.DartSide {
            override fun onMethodCall(channel: String, call: MethodCall, result: MethodChannel.Result) {
                pending += call to result
            }
            override fun onEvent(channel: String, envelope: Array<Any>) {}
        })
        // intent: links no app handles open their fallback page as a Flutter route.
        answer("openApplication", mapOf("url" to "intent://a#Intent;scheme=none;S.browser_fallback_url=https://a.example.test;end"))
        answer("openApplication", mapOf("url" to "intent://b#Intent;scheme=none;S.browser_fallback_url=https://b.example.test;end"))
        // Both openApplication calls succeed, but only the first route call has reached Dart while
        // it is still unanswered.
        assertEquals(1, pending.size)
        assertEquals("openFlutterRoute", pending[0].first.method)
        // The route arguments hold exactly one value, and it contains the fallback URL's host.
        assertEquals(true, (pending[0].first.arguments as Map<*, *>).values.single().toString().contains("a.example.test"))

        // Answering the first route call lets the queued second one through once the looper idles.
        pending[0].second.success(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pending.size)
        assertEquals(true, (pending[1].first.arguments as Map<*, *>).values.single().toString().contains("b.example.test"))
    }

    @Test
    fun crashReportChannelAnswersRecordError() {
        // Sends the argument shape of a Dart error report; the expected reply is success with a
        // null value.
        val reply = call("Crashlytics#recordError", mapOf("exception" to "Boom", "reason" to "in build",
            "stackTraceElements" to listOf(mapOf("file" to "main.dart", "class" to "App", "method" to "build", "line" to "12"))),
            channel = "com.quamenix.customer.app/firebase_crashlytics")
        assertEquals("success", reply.outcome)
        assertNull(reply.value)
    }

    /**
     * Channel name that call uses unless another channel is passed.
     */
    private companion object {
        const val MAIN = "com.quamenix.customer.app/main"
    }
}
