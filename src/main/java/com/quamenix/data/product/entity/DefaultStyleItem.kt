package com.quamenix.data.product.entity

import serialization.SerializedKey

/**
 * Both fields are non-null, so each item must carry a styleId and an imageUrl.
 */
data class DefaultStyleItem(
    @SerializedKey("styleId")
    val styleId: String,
    @SerializedKey("imageUrl")
    val imageUrl: String
)
