/*
 * Gson-mapped linkage subset whose payStatus parses into a PayStatus type rather than
 * AccountLinkageResult's raw string; every field is nullable.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountLinkageWithPayInfoResult(
    @SerializedName("sub")
    val sub: String?,
    @SerializedName("ecMemberId")
    val ecMemberId: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("payStatus")
    val payStatus: PayStatus?
)
