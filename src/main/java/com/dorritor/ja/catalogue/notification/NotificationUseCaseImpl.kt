/*
 * Implements NotificationUseCase by delegating to three data managers. Notification streams come
 * from MessageDataManager, payment events use PaymentDataManager's dataEvents subject, and token
 * state goes to CommonPreferencesDataManager. A guest token is posted to the server first, and the
 * finished flag is stored only after that succeeds.
 */
package com.dorritor.ja.catalogue.notification

import com.quamenix.data.message.MessageDataManager
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.uqpay.data.DispatchData
import com.quamenix.uqpay.data.PaymentDataManager
import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.util.NetworkStateObserver

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject

class NotificationUseCaseImpl(
    backgroundThread: Scheduler,
    mainThread: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val messageDataManager: MessageDataManager<*>,
    private val commonPreferencesDataManager: CommonPreferencesDataManager,
    private val paymentDataManager: PaymentDataManager
) : BaseUseCase(backgroundThread, mainThread, networkStateObserver), NotificationUseCase {

    override val readNotificationInFlutterStream: Observable<String>
        get() = messageDataManager.readNotificationInFlutterStream

    override val receivedNotificationInFlutterStream: Observable<String>
        get() = messageDataManager.receivedNotificationInFlutterStream

    /**
     * Returns the same subject that onPaymentCompleted emits into, so holders of this property can
     * also push events.
     */
    override val paymentSubject: PublishSubject<DispatchData>
        get() = paymentDataManager.dataEvents

    override fun registerToken(token: String): Completable =
        commonPreferencesDataManager.putFcmRegistrationToken(token)

    /**
     * andThen starts the flag write only after postMessageToken completes, so an error from the
     * post skips the write and reaches the subscriber.
     */
    override fun registerGuestToken(token: String, retry: Boolean): Completable =
        messageDataManager.postMessageToken(token, retry)
            .andThen(commonPreferencesDataManager.putIsFcmRegistrationFinish(true))

    override fun onPaymentCompleted(body: String?) {
        // A null body becomes an empty string under the key body. PublishSubject delivers only to
        // current subscribers, so an event sent before anyone subscribes is lost.
        paymentDataManager.dataEvents.onNext(mapOf("body" to body.orEmpty()))
    }
}
