package com.dorritor.ja.catalogue.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.dorritor.ja.catalogue.di.PushInjectors
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.quamenix.data.common.Mapper
import com.quamenix.data.devices.DeviceNameProviderImpl
import com.quamenix.data.message.MessageDataManagerImpl
import com.quamenix.data.message.MessageLocal
import com.quamenix.data.message.MessageRemote
import com.quamenix.data.message.NewsLocal
import com.quamenix.data.message.entity.Message
import com.quamenix.data.preferences.AccountPreferencesImpl
import com.quamenix.data.preferences.CommonPreferencesDataManagerImpl
import com.quamenix.data.preferences.CommonPreferencesImpl
import com.quamenix.data.preferences.RegionPreferencesImpl
import com.quamenix.uqpay.data.PaymentDataManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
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
import org.robolectric.annotation.Config

/** The remote the message data manager is built with; postMessageToken (a NOP) never calls it. */
private val unusedRemote = Proxy.newProxyInstance(MessageRemote::class.java.classLoader, arrayOf(MessageRemote::class.java)) { _, m, _ ->
    throw UnsupportedOperationException(m.name)
} as MessageRemote

/** The app's push wiring as App and the component set it up: injector and WorkManager factory. */
class PushTestApp : Application(), HasAndroidInjector, Configuration.Provider {
    val preferences by lazy {
        CommonPreferencesImpl(getSharedPreferences("uqapp", Context.MODE_PRIVATE), getSharedPreferences("legacy", Context.MODE_PRIVATE))
    }
    private val injectors by lazy {
        val regionPreferences = RegionPreferencesImpl(getSharedPreferences("region_data", Context.MODE_PRIVATE))
        val commonPreferencesDataManager = CommonPreferencesDataManagerImpl(preferences)
        val messageDataManager = MessageDataManagerImpl(
            unusedRemote, MessageLocal(File(filesDir, "message.json"), File(filesDir, "messageId.json"), Gson()),
            NewsLocal(File(filesDir, "news.json"), File(filesDir, "newsId.json"), Gson()),
            commonPreferencesDataManager, @Suppress("UNCHECKED_CAST") (Mapper.IDENTITY as Mapper<Message, Any>), DeviceNameProviderImpl())
        PushInjectors(
            { commonPreferencesDataManager }, { messageDataManager },
            { PaymentDataManager(this, regionPreferences, false) },
            { AccountPreferencesImpl(getSharedPreferences("account_data", Context.MODE_PRIVATE), regionPreferences, false) })
    }

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector() = AndroidInjector<Any> { instance ->
        (injectors.injectorFactories.getValue(instance.javaClass).get() as AndroidInjector.Factory<Any>).create(instance).inject(instance)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(AppWorkerFactory(this))
            .setExecutor(Executors.newSingleThreadExecutor()).build()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApp::class)
class FcmPushTest {
    private val app = RuntimeEnvironment.getApplication() as PushTestApp

    /** WorkManager keeps its instance (bound to the first test's app) in a static field. */
    @After
    fun forgetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun awaitUniqueWork(name: String): WorkInfo {
        val workManager = WorkManager.getInstance(app)
        repeat(200) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfosForUniqueWork(name).get().single()
            if (info.state.isFinished) return info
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

        assertEquals(WorkInfo.State.SUCCEEDED, awaitUniqueWork("firebase message job").state)
        assertEquals(true, app.preferences.getHasNewReceivedPushNotification())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        val intent = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals("com.dorritor.ja.catalogue.view.mobile.home.DummyLauncherActivity", intent.component?.className)
        assertEquals("msg-42", intent.getStringExtra("messageId"))
        assertEquals("delivery-7", intent.getStringExtra("messageDeliveryId"))
        assertEquals("2", intent.getStringExtra("delivery_id_type"))
        assertTrue(intent.hasExtra("sp_key"))
        assertEquals("https://www.shop.example/uq/jp/member?messageId=msg-42", intent.dataString)
    }

    @Test
    fun newTokenIsStoredAndRegisteredForAGuestOnly() {
        val service = Robolectric.buildService(FcmService::class.java).create().get()

        service.onNewToken("fcm-guest")

        assertEquals("fcm-guest", app.preferences.fcmRegistrationToken)
        assertEquals(WorkInfo.State.SUCCEEDED, awaitUniqueWork("firebase token job").state)
        assertTrue(app.preferences.isFcmRegistrationFinish)

        // A member's token is only kept for Flutter: the worker registers no guest device.
        app.preferences.putIsFcmRegistrationFinish(false)
        app.getSharedPreferences("account_data", Context.MODE_PRIVATE).edit().putBoolean("logged in", true).commit()
        service.onNewToken("fcm-member")

        assertEquals(WorkInfo.State.SUCCEEDED, awaitUniqueWork("firebase token job").state)
        assertEquals("fcm-member", app.preferences.fcmRegistrationToken)
        assertFalse(app.preferences.isFcmRegistrationFinish)
    }
}
