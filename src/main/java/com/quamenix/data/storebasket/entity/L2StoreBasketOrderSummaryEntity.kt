/*
 * Order summary of one store basket, read from JSON by Gson: a product count and four labelled
 * price lines, each of which may be null.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class L2StoreBasketOrderSummaryEntity(
        @SerializedName("productsCount") val productsCount: Int,
        @SerializedName("itemsSubtotal") val itemsSubtotal: L2StoreBasketOrderSummaryEntryEntity?,
        @SerializedName("subtotal") val subtotal: L2StoreBasketOrderSummaryEntryEntity?,
        @SerializedName("tax") val tax: L2StoreBasketOrderSummaryEntryEntity?,
        @SerializedName("total") val total: L2StoreBasketOrderSummaryEntryEntity?
)
