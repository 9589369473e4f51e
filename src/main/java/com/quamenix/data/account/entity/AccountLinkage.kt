/*
 * Gson-mapped pair of a status string and an AccountLinkageResult; unlike Account, it does not
 * implement SPABFFResponse.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountLinkage(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: AccountLinkageResult
)
