/*
 * Wraps a page of store stock entries with its pagination data.
 */
package com.quamenix.data.store.entity

import com.quamenix.data.common.Pagination
import com.google.gson.annotations.SerializedName

/**
 * Gson fills items from an "items" or a "stores" key.
 */
data class StoreStockDetailList (
        @SerializedName("items", alternate = ["stores"])
        val items: List<StoreStockDetail>?,
        @SerializedName("pagination")
        val pagination: Pagination?
)
