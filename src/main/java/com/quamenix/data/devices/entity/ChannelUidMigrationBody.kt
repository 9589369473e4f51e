/*
 * Gson JSON body with three non-null string keys, deviceHash, loginHash and channelUID, named
 * exactly as the properties.
 */
package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

data class ChannelUidMigrationBody(
    @SerializedName("deviceHash") val deviceHash: String,
    @SerializedName("loginHash") val loginHash: String,
    @SerializedName("channelUID") val channelUID: String,
)
