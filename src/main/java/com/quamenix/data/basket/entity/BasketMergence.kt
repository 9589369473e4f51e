/*
 * Gson model that names a base basket and an extra basket by id, both nullable.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketMergence(
        @SerializedName("baseBasketId") val baseBasketId: String?,
        @SerializedName("extraBasketId") val extraBasketId: String?
)
