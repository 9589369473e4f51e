/*
 * Caption text and image URL; the mutable url reads JSON "imageUrl".
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class FeatureImage(
    @SerializedName("text")
    val text: String?,
    @SerializedName("imageUrl")
    var url: String?
)
