/*
 * One area entry decoded by Gson: a numeric code plus an optional name.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

data class StoreAreaItem(
    @SerializedName("areaCode")
    val areaCode: Int,
    @SerializedName("areaName")
    val areaName: String?
)
