/*
 * One store's entry: whether purchase is allowed there, plus a stock status kept as a plain Int
 * rather than InventoryStockStatus.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName

data class StoreInventoryStockStatus(
    @SerializedName("storeInvPurchaseAvailable")
    val storeInvPurchaseAvailable: Boolean,
    @SerializedName("stockStatus")
    val stockStatus: Int?
)
