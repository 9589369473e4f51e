/*
 * Gson model of a basket summary: product count, subtotal and addition entries, plus orders and
 * total, which are marked deprecated with no replacement named.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketOrderSummary(
        @SerializedName("productsCount") val productsCount: Int,
        @Deprecated("")
        @SerializedName("orders") val orders: BasketOrderGroup?,
        @SerializedName("subtotal") val subtotal: PostBasketOrder?,
        @SerializedName("additions") val additions: BasketOrderGroup?,
        @Deprecated("")
        @SerializedName("total") val total: PostBasketOrder?
)
