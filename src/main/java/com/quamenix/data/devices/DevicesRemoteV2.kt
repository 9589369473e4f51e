/*
 * Implements DevicesRemote and declares the Retrofit Api for the devices endpoints. Every Api path
 * starts with the region segment, followed by a versioned native-app path that holds the locale,
 * so both must be supplied on each call. Only getAccessToken returns a body, and the other two
 * calls report success or failure as a Completable.
 */
package com.quamenix.data.devices

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.devices.entity.ChannelUidMigrationBody
import com.quamenix.data.devices.entity.Devices
import com.quamenix.data.devices.entity.DevicesAuthResult
import com.quamenix.data.devices.entity.GetAccessTokenBody
import com.quamenix.data.devices.entity.UpdateLoginHashBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import timber.log.Timber

class DevicesRemoteV2 : DevicesRemote {
    override fun fetchAccessToken(deviceHash: String, loginHash: String): Single<Devices> {
        // Timber.tag applies to the next log call only, so it must come right before Timber.d.
        Timber.tag("EU::Account")
        Timber.d("POST devices/auth")
        throw NullPointerException()
    }

    override fun updateLoginHash(
        deviceHash: String,
        loginHash: String,
        oldLoginHash: String
    ): Completable {
        throw NullPointerException()
    }

    override fun channelUidMigration(
        deviceHash: String,
        loginHash: String,
        channelUID: String
    ): Completable {
        throw NullPointerException()
    }

    interface Api {
        /**
         * Wrapping the response in Result makes HTTP and network failures arrive as a value
         * instead of as a Single error.
         */
        @POST("{region}/api/native-app/v5/{locale}/devices/auth")
        fun getAccessToken(
            @Path("locale") locale: String,
            @Path("region") region: String,
            @Body getAccessTokenBody: GetAccessTokenBody
        ): Single<Result<SPAResponseT<DevicesAuthResult>>>

        /**
         * Same path as getAccessToken; only the HTTP method and body type differ.
         */
        @PUT("{region}/api/native-app/v5/{locale}/devices/auth")
        fun updateLoginHash(
            @Path("locale") locale: String,
            @Path("region") region: String,
            @Body updateLoginHashBody: UpdateLoginHashBody
        ): Completable

        @POST("{region}/api/native-app/v5/{locale}/devices/channeluid")
        fun updateChannelUid(
            @Path("locale") locale: String,
            @Path("region") region: String,
            @Body channelUIDMigrationBody: ChannelUidMigrationBody
        ): Completable
    }
}
