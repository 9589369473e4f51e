/*
 * Gson model of a store detail response, with a status and an optional store.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

internal data class StoreDetailV1(
    @SerializedName("status") val status: String,
    @SerializedName("result") val result: StoreV1?,
)
