/*
 * Wraps one optional CollectionStoreId that Gson reads from the exact JSON key storeId(variable).
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionStore(
    @SerializedName("storeId(variable)")
    val storeId: CollectionStoreId?
)
