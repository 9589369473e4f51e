/*
 * One basket line keyed by l2Id, priceGroupSequence and g1ImsStoreId6, with a quantity; only
 * basketId may be null.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

data class StoreBasketItem(
    @SerializedName("basketId") val basketId: String?,
    @SerializedName("l2Id") val l2Id: String,
    @SerializedName("priceGroupSequence") val priceGroupSequence: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("g1ImsStoreId6") val g1ImsStoreId6: String
)
