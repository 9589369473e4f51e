/*
 * Implements the remote message calls on a Retrofit API. Region and locale from apiParameter fill
 * every path, and each reply passes through the shared SPA result handlers with the error handler.
 * The fetch turns the response envelope into a Message, replacing a null status or result with a
 * default. The two device calls complete with no payload.
 */
package com.quamenix.data.message

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.common.handleSPAResultCompletable
import com.quamenix.data.common.handleSPAResultSingle
import com.quamenix.data.message.entity.Message
import com.quamenix.data.message.entity.MessageResult
import com.quamenix.data.message.entity.UpdateDeviceHashBody
import com.quamenix.data.message.entity.UpdateDeviceInfoBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class MessageRemoteV2(
    private val api: Api,
    private val apiParameter: ApiParameter,
    private val handler: ApiErrorHandler
) : MessageRemote {

    override fun fetchMessages(
        sinceMessageId: String?,
        sinceTimestamp: Int?,
        limit: Int?,
        deliverySegmentId: Int?
    ): Single<Message> {
        // httpFailure is always sent as true; null since, limit or segment arguments drop their
        // query parameters, because Retrofit omits null @Query values.
        return api.fetchMessages(
            region = apiParameter.region,
            locale = apiParameter.locale,
            sinceMessageId = sinceMessageId,
            sinceTimestamp = sinceTimestamp,
            limit = limit,
            httpFailure = true,
            deliverySegmentId = deliverySegmentId
        )
            .handleSPAResultSingle(handler)
            .flatMap { Single.just(Message(it.status ?: "", it.result ?: MessageResult())) }
    }

    override fun postMessageToken(
        deviceHash: String,
        deviceName: String,
        deviceToken: String
    ): Completable {
        return api.postMessageToken(
            region = apiParameter.region,
            locale = apiParameter.locale,
            body = UpdateDeviceInfoBody(deviceHash, deviceName, deviceToken),
            httpFailure = true
        )
            .handleSPAResultCompletable(handler)
    }

    override fun updateDeviceHash(
        channelUid: String,
        deviceHash: String
    ): Completable {
        return api.updateDeviceHash(
            region = apiParameter.region,
            locale = apiParameter.locale,
            body = UpdateDeviceHashBody(deviceHash, channelUid),
            httpFailure = true
        )
            .handleSPAResultCompletable(handler)
    }

    /**
     * Retrofit endpoint definitions under the v5 native-app path. The fetch returns Result, so
     * HTTP and network failures arrive as values for handleSPAResultSingle to inspect rather than
     * as stream errors. The device calls return Completable and discard any response body.
     */
    interface Api {

        @GET("{region}/api/native-app/v5/{locale}/messages")
        fun fetchMessages(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("sinceMessageId") sinceMessageId: String?,
            @Query("sinceTimestamp") sinceTimestamp: Int?,
            @Query("limit") limit: Int?,
            @Query("httpFailure") httpFailure: Boolean,
            @Query("deliverySegmentId") deliverySegmentId: Int?
        ): Single<Result<SPAResponseT<MessageResult>>>

        @POST("{region}/api/native-app/v5/{locale}/messages/devices/token")
        fun postMessageToken(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body body: UpdateDeviceInfoBody,
            @Query("httpFailure") httpFailure: Boolean
        ): Completable

        @PUT("{region}/api/native-app/v5/{locale}/messages/devices/hash")
        fun updateDeviceHash(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body body: UpdateDeviceHashBody,
            @Query("httpFailure") httpFailure: Boolean
        ): Completable
    }
}
