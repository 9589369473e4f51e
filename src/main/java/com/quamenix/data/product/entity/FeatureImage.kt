package com.quamenix.data.product.entity

import serialization.SerializedKey

/**
 * url is a var and may be reassigned after parsing; both fields may be null.
 */
data class FeatureImage(
    @SerializedKey("text")
    val text: String?,
    @SerializedKey("imageUrl")
    var url: String?
)
