/*
 * Gson reads memberId from either the guestMemberId or the memberId key but writes only
 * guestMemberId; sub, channelUID and oneTrustToken may be null.
 */
package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

data class DevicesAuthResult(
    @SerializedName(value = "guestMemberId", alternate = ["memberId"]) val memberId: String,
    @SerializedName("sub") val sub: String?,
    @SerializedName("channelUID") val channelUID: String?,
    @SerializedName("oneTrustToken") val oneTrustToken: String?
)
