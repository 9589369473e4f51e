package com.dorritor.ja.catalogue.notification

import com.dorritor.ja.catalogue.screen.common.UseCase

import com.quamenix.uqpay.data.DispatchData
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
}
