/*
 * Paged store list decoded by Gson; the list field reads from either the "items" or the "stores"
 * JSON key, and pagination is optional.
 */
package com.quamenix.data.store.entity

import com.quamenix.data.common.Pagination
import com.google.gson.annotations.SerializedName

data class StoreList(
    @SerializedName("items", alternate = ["stores"])
    val items: List<Store>?,
    @SerializedName("pagination")
    val pagination: Pagination?
)
