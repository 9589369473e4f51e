/*
 * Gson-mapped settings for opening a web view: redirect URL, an optional basket id, merge and auth
 * flags, and pay data.
 */
package com.quamenix.data.account.entity

import com.quamenix.data.uqpay.entity.PayInformation
import com.google.gson.annotations.SerializedName

/**
 * The payInformation property maps to the JSON key saveUqPay.
 */
data class WebViewSessionItem(
    @SerializedName("redirectUrl") val redirectUrl: String,
    @SerializedName("basketId") val basketId: String?,
    @SerializedName("shouldMergeCart") val shouldMergeCart: Boolean = true,
    @SerializedName("isAuthOptional") val isAuthOptional: Boolean = false,
    @SerializedName("saveUqPay") val payInformation: PayInformation?
)
