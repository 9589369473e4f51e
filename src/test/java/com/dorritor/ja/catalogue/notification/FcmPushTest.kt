/*
 * Hands push messages and new tokens straight to FcmService under Robolectric and checks what its
 * WorkManager jobs leave behind: notifications with their intents, and stored preferences. The
 * service enqueues unique work under fixed names, and awaitUniqueWork polls each name until every
 * job under it has finished. WorkManager keeps a process-wide instance, so it is cleared after
 * each test and the next test gets its own.
 */
package com.dorritor.ja.catalogue.notification

import com.dorritor.ja.catalogue.App
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FcmPushTest {
    /**
     * The cast needs the Robolectric application to be the app's own App class, whose
     * commonPreferences the tests read.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /** WorkManager keeps its instance (bound to the first test's app) in a static field. */
    @After
    fun forgetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        // The private field is reached by reflection; nulling it and the delegate makes the next
        // getInstance stop returning the earlier instance.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Polls up to 200 rounds of about 50 ms each. An empty list counts as finished, because all is
     * true on no elements, and the single calls below would then throw.
     */
    private fun awaitUniqueWork(name: String): List<WorkInfo> {
        val workManager = WorkManager.getInstance(app)
        repeat(200) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val infos = workManager.getWorkInfosForUniqueWork(name).get()
            if (infos.all { it.state.isFinished }) return infos
            Thread.sleep(50)
        }
        error("work $name did not finish")
    }

    @Test
    fun dataMessageBecomesNotificationThatOpensTheLauncherWithTheMessageExtras() {
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val data = Bundle().apply {
            putString("message", "New arrivals are in")
            putString("m", "msg-42")
            putString("push_id", "delivery-7")
            putString("delivery_id_type", "2")
            putString("title", "Hello")
        }

        service.onMessageReceived(RemoteMessage(data))

        // single also asserts that exactly one job ran under this name.
        assertEquals(WorkInfo.State.SUCCEEDED, awaitUniqueWork("firebase message job").single().state)
        assertEquals(true, app.commonPreferences.getHasNewReceivedPushNotification())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        val intent = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals("com.dorritor.ja.catalogue.view.mobile.home.DummyLauncherActivity", intent.component?.className)
        assertEquals("msg-42", intent.getStringExtra("messageId"))
        assertEquals("delivery-7", intent.getStringExtra("messageDeliveryId"))
        assertEquals("2", intent.getStringExtra("delivery_id_type"))
        assertTrue(intent.hasExtra("sp_key"))
        // The m value of the data becomes both the messageId extra and the messageId query
        // parameter of the link.
        assertEquals("https://www.shop.example/uq/jp/member?messageId=msg-42", intent.dataString)
    }

    @Test
    fun twoMessagesArrivingTogetherAreBothHandled() {
        val service = Robolectric.buildService(FcmService::class.java).create().get()

        for (id in listOf("msg-1", "msg-2")) {
            // Both messages use the same unique work name; two SUCCEEDED entries show that the
            // second did not replace or cancel the first.
            service.onMessageReceived(RemoteMessage(Bundle().apply { putString("message", "News"); putString("m", id) }))
        }

        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED),
            awaitUniqueWork("firebase message job").map { it.state })
    }

    @Test
    fun newTokenIsStoredAndRegisteredForAGuestOnly() {
        val service = Robolectric.buildService(FcmService::class.java).create().get()

        service.onNewToken("fcm-guest")

        // The token is asserted before the test waits for the work, so it is stored during
        // onNewToken itself.
        assertEquals("fcm-guest", app.commonPreferences.fcmRegistrationToken)
        assertEquals(WorkInfo.State.SUCCEEDED, awaitUniqueWork("firebase token job").single().state)
        assertTrue(app.commonPreferences.isFcmRegistrationFinish)

        // A member's token is only kept for Flutter: the worker registers no guest device.
        app.commonPreferences.putIsFcmRegistrationFinish(false)
        // With the flag reset above, this stored boolean marks the user as logged in for the
        // second token.
        app.getSharedPreferences("account_data", Context.MODE_PRIVATE).edit().putBoolean("logged in", true).commit()
        service.onNewToken("fcm-member")

        assertEquals(WorkInfo.State.SUCCEEDED, awaitUniqueWork("firebase token job").single().state)
        assertEquals("fcm-member", app.commonPreferences.fcmRegistrationToken)
        assertFalse(app.commonPreferences.isFcmRegistrationFinish)
    }
}
