/*
 * One basket in the store-basket list response, with its order summary, tax and stock-priority
 * settings as raw strings, and an optional pick-up store.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class L2StoreBasketResult(
        @SerializedName("id") val id: String?,
        @SerializedName("etag") val etag: String?,
        @SerializedName("orderSummary") val orderSummary: L2StoreBasketOrderSummaryEntity,
        @SerializedName("taxPolicy") val taxPolicy: String,
        @SerializedName("purchasePriorityStock") val purchasePriorityStock: String,
        @SerializedName("pickUpStore") val pickUpStore: StoreInfoEntity?
)
