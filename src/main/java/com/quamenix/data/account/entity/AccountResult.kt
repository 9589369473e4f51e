/*
 * Carries an account response read by Gson: memberId takes its value from the JSON key
 * guestMemberId or its alternate memberId, alongside a basket id and account flags.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountResult(
    @SerializedName("guestMemberId", alternate = ["memberId"]) val memberId: Long?,
    @SerializedName("basketId") val basketId: String?,
    @SerializedName("uqPayInvalidated") val uqPayInvalidated: Boolean = false,
    @SerializedName("mergeNotifyFlag") val mergeNotifyFlag: String? = null,
    @SerializedName("showMfaPhoneNumberPrompt") val showMfaPhoneNumberPrompt: Boolean = false
)
