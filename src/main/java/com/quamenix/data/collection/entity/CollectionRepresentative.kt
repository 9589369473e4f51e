/*
 * Gson model that pairs an optional color code with an optional list of CollectionFlag entries.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionRepresentative(
    @SerializedName("colorCode")
    val colorCode: String?,
    @SerializedName("flags")
    val flags: List<CollectionFlag>?
)
