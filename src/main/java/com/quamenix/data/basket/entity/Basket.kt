/*
 * Gson model that pairs a status string with a nullable BasketResult payload.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class Basket(
        @SerializedName("status") val status: String?,
        @SerializedName("result") val result: BasketResult?
)
