/*
 * Same store stock pair as StoreInventoryStockStatusV2, except that both the purchase flag and the
 * status may be null.
 */
package com.quamenix.data.inventory.entity

import com.quamenix.data.search.entity.StockStatus
import com.google.gson.annotations.SerializedName

data class StoreStockStatus(
        @SerializedName("storePurchaseFlag") val storePurchaseFlag: Boolean?,
        @SerializedName("stockStatus") val stockStatus: StockStatus?,
)
