/*
 * Gson model holding a currency's code and display symbol.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class Currency(@SerializedName("code") val code: String, @SerializedName("symbol") val symbol: String)
