/*
 * Store entry holding a raw integer stockStatus code and a store name, both declared non-null.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionStoreId(
    @SerializedName("stockStatus")
    val stockStatus: Int,
    @SerializedName("storeName")
    val storeName: String
)
