/*
 * Wraps the nullable productsCount object of a basket product count response.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class BasketProductCountResult(
    @SerializedName("productsCount")
    val productsCount: BasketProductCountItem?
)
