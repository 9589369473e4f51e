/*
 * Pairs a style id with its image URL, read from matching JSON keys.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class DefaultStyleItem(
    @SerializedName("styleId")
    val styleId: String,
    @SerializedName("imageUrl")
    val imageUrl: String
)
