/*
 * One multi-buy price condition as Gson maps it; the three numbers are non-null primitives, so
 * missing keys read as zero.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductMultibuyPriceCondition(
    @SerializedName("requiredQuantity")
    val requiredQuantity: Int,
    @SerializedName("requiredPrice")
    val requiredPrice: Double,
    @SerializedName("price")
    val price: Double,
    @SerializedName("currency")
    val currency: String?
)
