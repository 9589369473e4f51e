/*
 * Gson-mapped response wrapper that pairs a status string with an optional area result.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

data class StoreArea(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: StoreAreaResult?
)
