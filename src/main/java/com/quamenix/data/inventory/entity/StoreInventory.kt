/*
 * Gson response whose result maps nullable keys to store purchase availability and raw status
 * codes.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName

data class StoreInventory(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Map<String?, StoreInventoryStockStatus?>?
)
