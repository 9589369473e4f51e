/*
 * A Gson model of purchase limits per product and per color; either may be null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class PurchaseLimit(
    @SerializedName("productLimit")
    val productLimit: Int?,
    @SerializedName("colorLimit")
    val colorLimit: Int?
)
