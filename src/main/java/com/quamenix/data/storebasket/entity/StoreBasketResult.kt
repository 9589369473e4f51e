/*
 * Single-basket result carrying a nullable BasketOrderSummary from the basket entity package.
 */
package com.quamenix.data.storebasket.entity

import com.quamenix.data.basket.entity.BasketOrderSummary
import com.google.gson.annotations.SerializedName

data class StoreBasketResult(
    @SerializedName("orderSummary") val orderSummary: BasketOrderSummary?
)
