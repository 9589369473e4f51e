/*
 * Gson-mapped current and previous device hashes; property devicesHash maps to JSON key
 * deviceHash.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class MessageNewDevicesHash(
    @SerializedName("deviceHash")
    val devicesHash: String,
    @SerializedName("oldDeviceHash")
    val oldDeviceHash: String
)
