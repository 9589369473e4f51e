/*
 * Wraps a nullable list of PostBasketOrder entries under the JSON key items.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketOrderGroup(
        @SerializedName("items") val items: List<PostBasketOrder>?
)
