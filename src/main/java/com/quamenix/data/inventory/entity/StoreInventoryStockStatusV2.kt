/*
 * Per-store stock entry for the V2 response, pairing a search StockStatus with a store purchase
 * flag.
 */
package com.quamenix.data.inventory.entity

import com.quamenix.data.search.entity.StockStatus
import com.google.gson.annotations.SerializedName

data class StoreInventoryStockStatusV2(
    @SerializedName("stockStatus")
    val stockStatus: StockStatus,
    @SerializedName("storePurchaseFlag")
    val storePurchaseFlag: Boolean
)
