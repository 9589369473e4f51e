/*
 * One styling entry; Gson accepts "outfitId" or "styleId", and "styleImageUrl" or "imageUrl".
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class HomeStylingItem(
    @SerializedName("outfitId", alternate = ["styleId"])
    val styleId: String,
    @SerializedName("styleImageUrl", alternate = ["imageUrl"])
    val styleImageUrl: String
)
