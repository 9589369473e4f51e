/*
 * Gson model that wraps the list of store ID strings found under storeIds.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionStoreIds(
    @SerializedName("storeIds")
    val storeIds: List<String>
)
