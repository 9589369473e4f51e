package com.quamenix.data.product.entity

import serialization.SerializedKey

/**
 * Accepts outfitId or styleId, and styleImageUrl or imageUrl, so either key pair fills the same
 * item.
 */
data class HomeStylingItem(
    @SerializedKey("outfitId", alternate = ["styleId"])
    val styleId: String,
    @SerializedKey("styleImageUrl", alternate = ["imageUrl"])
    val styleImageUrl: String
)
