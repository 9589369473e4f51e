/*
 * Declares the message data contract: a fetch of the newest message that publishes its result on
 * latestMessageStream rather than returning it, a device-token upload, Flutter received and read
 * hooks that feed two string streams, and separate read-id lists for messages and news. MessageT
 * is the caller's message model type.
 */
package com.quamenix.data.message

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

interface MessageDataManager<MessageT : Any> {

    /**
     * 最新メッセージを取得
     * 
     * @param retry: 再度同じリクエストをする場合はtrue
     */
    fun fetchLatestMessage(retry: Boolean): Completable

    val deviceName: String

    /**
     * Push用のAPIトークンを保存
     * 
     * @param retry: 再度同じリクエストをする場合はtrue
     */
    fun postMessageToken(deviceToken: String, retry: Boolean): Completable

    fun receivedMessageInFlutter(payload: String)

    fun readMessageInFlutter(payload: String)

    val latestMessageStream: Observable<MessageT>

    val receivedNotificationInFlutterStream: Observable<String>

    val readNotificationInFlutterStream: Observable<String>

    fun fetchAlreadyReadMessageIds(): Single<List<String>>

    fun writeAlreadyReadMessageId(messageId: String): Completable

    /**
     * Returns the subject itself rather than an Observable, so holders can both listen for tokens
     * to resend and push tokens into it.
     */
    fun resendDeviceTokenStream(): PublishSubject<String>

    fun fetchAlreadyReadNewsIds(): Single<List<String>>

    fun writeAlreadyReadNewsId(newsId: String): Completable
}
