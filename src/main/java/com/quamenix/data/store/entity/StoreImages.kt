/*
 * Image metadata decoded by Gson: an optional URL plus integer width and height read from the
 * JSON.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

data class StoreImages(
    @SerializedName("url")
    val url: String?,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
)
