/*
 * Holds a store's id, name and g1ImsStoreId6, with Gson mapping each JSON key by name.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class StoreInfoEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("g1ImsStoreId6")
    val g1ImsStoreId6: String
)
