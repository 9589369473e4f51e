package com.dorritor.ja.catalogue.notification

import com.dorritor.ja.catalogue.screen.common.UseCase

import com.quamenix.uqpay.data.DispatchData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Streams surface notification read and receive events from the Flutter side, plus payment data
 * events.
 */
interface NotificationUseCase : UseCase {
    val readNotificationInFlutterStream: Observable<String>
    val receivedNotificationInFlutterStream: Observable<String>
    val paymentSubject: PublishSubject<DispatchData>

    /**
     * Keeps the push token on the client, where Flutter reads it (getFirebaseCloudMessagingToken).
     */
    fun registerToken(token: String): Completable

    /**
     * Registers the push token with the server for this device; once done, Flutter reads it as the
     * registered device token.
     */
    fun registerGuestToken(token: String, retry: Boolean): Completable

    /**
     * Hands a payment-completion push to the payment data events, which the view model forwards to
     * Flutter.
     */
    fun onPaymentCompleted(body: String?)
}
