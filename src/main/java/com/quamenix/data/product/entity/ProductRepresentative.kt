/*
 * Gson mapping of one representative product with its color, size, pld, flags, codes and sales
 * marker.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Only size and pld are declared nullable; every other field is typed as always present.
 */
data class ProductRepresentative(
    @SerializedName("color") val color: ProductColorSpa,
    @SerializedName("communicationCode") val communicationCode: String,
    @SerializedName("flags") val flags: ProductFlags,
    @SerializedName("l2Id") val l2Id: String,
    @SerializedName("size") val size: ProductSizeSpa?,
    @SerializedName("pld") val pld: ProductPldSpa?,
    @SerializedName("sales") val sales: Boolean
)
