/*
 * Gson-mapped response pairing a status string with an AccountResult body; implementing
 * SPABFFResponse lets it pass wherever that interface is expected.
 */
package com.quamenix.data.account.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: AccountResult
) : SPABFFResponse
