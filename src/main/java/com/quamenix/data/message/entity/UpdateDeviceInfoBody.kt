/*
 * Gson request body with device hash and name, where deviceToken may be null.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class UpdateDeviceInfoBody(
    @SerializedName("deviceHash")
    val deviceHash: String,
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("deviceToken")
    val deviceToken: String?
)
