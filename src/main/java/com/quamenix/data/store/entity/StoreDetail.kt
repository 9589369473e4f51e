/*
 * Gson-mapped detail response: a status string plus an optional result that holds stores.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

data class StoreDetail(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: StoreDetailResult?
)
