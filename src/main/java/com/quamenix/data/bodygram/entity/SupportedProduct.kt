/*
 * Gson model reading the JSON key "garmentSku" into the differently named productSku property.
 */
package com.quamenix.data.bodygram.entity

import com.google.gson.annotations.SerializedName

data class SupportedProduct(
    @SerializedName("brandId") val brandId: String,
    @SerializedName("garmentSku") val productSku: String
)
