/*
 * Currency made of a code and a symbol, both parsed by Gson.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class CurrencyEntity(
    @SerializedName("code")
    val code: String,
    @SerializedName("symbol")
    val symbol: String
)
