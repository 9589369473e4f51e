/*
 * Gson model of two basket ids, where only appBasketId may be null.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketMergeV2Ids(
        @SerializedName("appBasketId") val appBasketId: String?,
        @SerializedName("conciergeBasketId") val conciergeBasketId: String
)
