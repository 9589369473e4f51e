/*
 * Holds a currency code and symbol from JSON, either possibly null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class PriceCurrency(
    @SerializedName("code")
    val code: String?,
    @SerializedName("symbol")
    val symbol: String?
)
