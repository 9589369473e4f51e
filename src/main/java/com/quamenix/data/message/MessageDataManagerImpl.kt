/*
 * Fetches the single newest message from the remote, maps it to MessageT and publishes it on a
 * replaying stream. It also compares the message's push status with the saved FCM token and asks
 * listeners to resend that token when they differ. Flutter notification payloads are relayed into
 * replaying string streams. Read message and news ids are loaded from, and written to, their local
 * files. All subjects are created at construction and live as long as the instance.
 */
package com.quamenix.data.message

import com.quamenix.data.common.handleAuthErrorCompletable
import com.quamenix.data.common.Mapper
import com.quamenix.data.devices.DeviceNameProvider
import com.quamenix.data.message.entity.Message
import com.quamenix.data.message.entity.MessageResult
import com.quamenix.data.preferences.CommonPreferencesDataManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class MessageDataManagerImpl<MessageT : Any>(
    private val remote: MessageRemote,
    internal val messageLocal: MessageLocal,
    internal val newsLocal: NewsLocal,
    private val commonPreferencesDataManager: CommonPreferencesDataManager,
    private val messageMapper: Mapper<Message, MessageT>,
    private val deviceNameProvider: DeviceNameProvider
) : MessageDataManager<MessageT> {

    companion object {}

    override fun fetchLatestMessage(retry: Boolean): Completable {
        return remote.fetchMessages(
            sinceMessageId = null,
            sinceTimestamp = null,
            limit = 1,
            deliverySegmentId = null
        )
            .doOnError {
                // Emits a mapped placeholder message so latestMessageStream subscribers still get
                // a value on failure; doOnError does not consume the error, which still continues
                // downstream.
                latestMessageSubject.onNext(messageMapper.transform(Message("", MessageResult(), false)))
            }
            .zipWith(commonPreferencesDataManager.getFcmRegistrationToken())
            .doOnSuccess { (latestMessage, savedRegistrationToken) ->
                if (!savedRegistrationToken.isNullOrEmpty()) {
                    with(latestMessage.result) {
                        // Requests a resend when the server has no active push registration or
                        // holds another token, e.g. status active with deviceToken "x" while "y"
                        // is saved emits "y".
                        if (isPushStatusMissing() || isPushStatusInactive() ||
                            (isPushStatusActive() && deviceToken != savedRegistrationToken)
                        ) {
                            resendDeviceTokenSubject.onNext(savedRegistrationToken)
                        }
                    }
                }
                latestMessageSubject.onNext(messageMapper.transform(latestMessage))
            }
            .ignoreElement()
            .handleAuthErrorCompletable(retry) { fetchLatestMessage(false) }
    }

    override fun postMessageToken(deviceToken: String, retry: Boolean): Completable {
        // NOP
        return Completable.complete()
    }

    override fun readMessageInFlutter(payload: String) {
        readNotificationSubject.onNext(payload)
    }

    override val latestMessageStream: Observable<MessageT>
        get() = latestMessageSubject.hide()

    override val deviceName: String
        get() = deviceNameProvider.provideDeviceName()

    /**
     * BehaviorSubject replays the last emitted message to late subscribers; hide() in the getter
     * keeps callers from emitting into it.
     */
    private val latestMessageSubject: BehaviorSubject<MessageT> = BehaviorSubject.create()

    private val receivedNotificationSubject: BehaviorSubject<String> = BehaviorSubject.create()

    override val receivedNotificationInFlutterStream: Observable<String>
        get() = receivedNotificationSubject.hide()

    override fun receivedMessageInFlutter(payload: String) {
        receivedNotificationSubject.onNext(payload)
    }
    private val readNotificationSubject: BehaviorSubject<String> = BehaviorSubject.create()

    override val readNotificationInFlutterStream: Observable<String>
        get() = readNotificationSubject.hide()

    override fun fetchAlreadyReadMessageIds(): Single<List<String>> {
        // Single.just reads the file when this method is called, not on subscription; a missing or
        // unparsable file gives an empty list.
        return Single.just(messageLocal.readAlreadyReadMessageIds() ?: emptyList())
    }

    override fun writeAlreadyReadMessageId(messageId: String): Completable {
        // 1 selects the message id list
        return Completable.fromAction(
            LocalIdListSaveAction(
                this,
                messageId,
                1
            )
        )
    }

    /**
     * PublishSubject delivers only to current subscribers, so a resend request made before anyone
     * subscribes is lost.
     */
    private val resendDeviceTokenSubject = PublishSubject.create<String>()
    override fun resendDeviceTokenStream(): PublishSubject<String> = resendDeviceTokenSubject

    override fun fetchAlreadyReadNewsIds(): Single<List<String>> {
        return Single.just(newsLocal.readAlreadyReadNewsIds() ?: emptyList())
    }

    override fun writeAlreadyReadNewsId(newsId: String): Completable {
        // 0 selects the news id list
        return Completable.fromAction(
            LocalIdListSaveAction(
                this,
                newsId,
                LocalIdListSaveAction.ACTION_NEWS_FILE
            )
        )
    }
}
