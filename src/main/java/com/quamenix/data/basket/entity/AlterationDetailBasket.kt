/*
 * Gson model of one basket alteration: a plu value, a length of any numeric type and its unit, all
 * nullable.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class AlterationDetailBasket(
        @SerializedName("plu") val plu: String?,
        @SerializedName("length") val length: Number?,
        @SerializedName("unit") val unit: String?
)
