package com.dorritor.ja.catalogue.notification

import com.quamenix.data.message.MessageDataManager
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.uqpay.data.PaymentDataManager
import io.reactivex.rxjava3.core.Completable

/**
 * What FcmWorker asks of its use case (registerToken, registerGuestToken, onPaymentCompleted,
 * dispose), over the current data layer; the Flutter-side NotificationUseCase has none of these.
 */
class FcmUseCase(
    private val messageDataManager: MessageDataManager<*>,
    private val commonPreferencesDataManager: CommonPreferencesDataManager,
    private val paymentDataManager: PaymentDataManager
) {
    /**
     * Keeps the token on the client, where Flutter reads it (getFirebaseCloudMessagingToken).
     */
    fun registerToken(token: String): Completable =
        commonPreferencesDataManager.putFcmRegistrationToken(token)

    /**
     * Registers the token with the server for this device; once done, Flutter reads it as the
     * registered device token.
     */
    fun registerGuestToken(token: String, retry: Boolean): Completable =
        messageDataManager.postMessageToken(token, retry)
            .andThen(commonPreferencesDataManager.putIsFcmRegistrationFinish(true))

    /**
     * Hands the completion message to the payment data events, which the view model forwards to
     * Flutter.
     */
    fun onPaymentCompleted(body: String?) {
        paymentDataManager.dataEvents.onNext(mapOf("body" to body.orEmpty()))
    }

    /**
     * Holds no subscriptions of its own: the worker disposes its own.
     */
    fun dispose() {}
}
