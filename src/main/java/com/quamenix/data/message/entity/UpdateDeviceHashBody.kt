/*
 * Gson request body carrying a new device hash alongside the previous one.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class UpdateDeviceHashBody(
    @SerializedName("deviceHash")
    val deviceHash: String,
    @SerializedName("oldDeviceHash")
    val oldDeviceHash: String
)
