/*
 * Gson-mapped account linkage record in which every field is nullable, so a JSON key that is
 * absent or null becomes a Kotlin null. Timestamps are Long values, and payStatus stays a raw
 * string.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountLinkageResult(
    @SerializedName("sub")
    val sub: String?,
    @SerializedName("accountEmail")
    val accountEmail: String?,
    @SerializedName("createTimestamp")
    val createTimestamp: Long?,
    @SerializedName("updateTimestamp")
    val updateTimestamp: Long?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("ecMemberId")
    val ecMemberId: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("payStatus")
    val payStatus: String?
)
