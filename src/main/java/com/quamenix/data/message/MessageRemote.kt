/*
 * Declares the remote calls for messages: fetching messages with optional filters, registering a
 * device token, and updating the device hash for a channel.
 */
package com.quamenix.data.message

import com.quamenix.data.message.entity.Message
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MessageRemote {

    fun fetchMessages(
        sinceMessageId: String?,
        sinceTimestamp: Int?,
        limit: Int?,
        deliverySegmentId: Int?
    ): Single<Message>

    fun postMessageToken(deviceHash: String, deviceName: String, deviceToken: String): Completable

    fun updateDeviceHash(channelUid: String, deviceHash: String): Completable
}
