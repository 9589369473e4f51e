/*
 * Gson model of a store list response: brand code, total count and an optional list of stores.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

internal data class StoreListResult(
    @SerializedName("brand_code") val brandCode: String?,
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("stores") val stores: List<Store>?,
)
