/*
 * Gson model of a basket response whose identifier is read from either the id or the basketId JSON
 * key.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketResultV2(@SerializedName("id", alternate = ["basketId"]) val basketId: String,
                          @SerializedName("orderSummary") val orderSummary: OrderSummary?)
