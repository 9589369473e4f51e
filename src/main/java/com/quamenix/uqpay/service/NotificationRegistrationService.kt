/*
 * When started with the boolean extra "register" set to true, sends a notification registration
 * request on the IntentService worker thread. The request comes from paymentHelper.client.
 * onHandleIntent blocks on a CountDownLatch until the call succeeds or fails, so the service keeps
 * the thread until the request ends. Other intents are only logged.
 */
package com.quamenix.uqpay.service

import android.app.IntentService
import android.content.Intent
import di.inject
import extensions.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import logging.Logger
import payment.ProductColorCacheMeta

/**
 * An [IntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class NotificationRegistrationService : IntentService("Notification") {
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var paymentHelper: ProductColorCacheMeta

    override fun onCreate() {
        inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            if (it.getBooleanExtra("register", false)) {
                // Both callbacks count the latch down, so await returns after an error as well as
                // after success.
                val done = CountDownLatch(1)
                paymentHelper.client.registerNotification(true)
                        .k(lq.a_2.c)
                        .l()
                        .subscribe({ done.countDown() }, { e ->
                            Logger.log("NotificationRegistrationService : registerNotification error ${e.message}")
                            done.countDown()
                        })
                        .addTo(disposables)
                done.await()
            } else {
                Logger.log("NotificationRegistrationService : onHandleIntent")
            }
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
