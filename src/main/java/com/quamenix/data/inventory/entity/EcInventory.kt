/*
 * Holds one item's online stock as Gson reads it: a count, a status enum, an optional arrival note
 * and a back-in-stock flag.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName

data class EcInventory(
    @SerializedName("stockQuantity")
    val stockQuantity: Int,
    @SerializedName("stockStatus")
    val stockStatus: InventoryStockStatus,
    @SerializedName("arrivalDescription")
    val arrivalDescription: String? = null,
    @SerializedName("backInStockAvailable")
    val backInStockAvailable: Boolean = false
)
