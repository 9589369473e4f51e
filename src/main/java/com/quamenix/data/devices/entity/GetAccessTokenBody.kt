/*
 * Gson JSON body with just the two non-null deviceHash and loginHash strings.
 */
package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

data class GetAccessTokenBody(
    @SerializedName("deviceHash") val deviceHash: String,
    @SerializedName("loginHash") val loginHash: String,
)
