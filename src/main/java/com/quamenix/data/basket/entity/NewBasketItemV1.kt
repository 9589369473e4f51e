/*
 * Gson model of a basket item given by l2Id and quantity, where both basketId and l2Id may be
 * null.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class NewBasketItemV1(@SerializedName("basketId") val basketId: String?,
                           @SerializedName("l2Id") val l2Id: String?,
                           @SerializedName("quantity") val quantity: Int)
