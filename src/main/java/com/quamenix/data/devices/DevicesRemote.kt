/*
 * Remote device calls: fetchAccessToken yields Devices for a device hash and login hash, while
 * updateLoginHash and channelUidMigration only report completion or failure.
 */
package com.quamenix.data.devices

import com.quamenix.data.devices.entity.Devices
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface DevicesRemote {
    fun fetchAccessToken(deviceHash: String, loginHash: String): Single<Devices>

    fun updateLoginHash(
        deviceHash: String,
        loginHash: String,
        oldLoginHash: String
    ): Completable

    fun channelUidMigration(
        deviceHash: String,
        loginHash: String,
        channelUID: String
    ): Completable
}
