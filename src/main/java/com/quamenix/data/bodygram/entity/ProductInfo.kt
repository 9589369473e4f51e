/*
 * Gson model pairing a brand id with a garment SKU.
 */
package com.quamenix.data.bodygram.entity

import com.google.gson.annotations.SerializedName

data class ProductInfo(
    @SerializedName("brandId") val brandId: String,
    @SerializedName("garmentSku") val garmentSku: String
)
