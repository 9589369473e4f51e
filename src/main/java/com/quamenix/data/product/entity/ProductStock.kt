/*
 * Gson-mapped stock state of a product: a StockStatus read from the statusCode key, a quantity,
 * localized status and transit text, a pre-order time and several flags, plus an optional second
 * StockStatus for stores.
 */
package com.quamenix.data.product.entity

import com.quamenix.data.search.entity.StockStatus
import com.google.gson.annotations.SerializedName

/**
 * backInStock defaults to false only for Kotlin calls that omit it.
 */
data class ProductStock(
    @SerializedName("statusCode")
    val stockStatus: StockStatus,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("transitStatus")
    val transitStatus: String?,

    @SerializedName("statusLocalized")
    val statusLocalized: String?,

    @SerializedName("transitLocalized")
    val transitLocalized: String?,

    @SerializedName("backInStock")
    val backInStock: Boolean = false,

    @SerializedName("preOrderEffectiveTime")
    val preOrderEffectiveTime: String?,

    @SerializedName("disableSizeChip")
    val disableSizeChip: Boolean?,

    @SerializedName("storeStockStatus")
    val storeStockStatus: StockStatus?,

    @SerializedName("storePurchaseFlag")
    val storePurchaseFlag: Boolean?
)
