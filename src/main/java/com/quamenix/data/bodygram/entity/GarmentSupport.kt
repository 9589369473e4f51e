/*
 * Gson model of garment support, which maps JSON keys onto differently named fields. Gson fills
 * fields by reflection, so a missing key can still leave the non-null fields null.
 */
package com.quamenix.data.bodygram.entity

import com.google.gson.annotations.SerializedName

data class GarmentSupport(
  @SerializedName("productId") val supportedProduct: SupportedProduct?,
  @SerializedName("supported") var supportType: String,
  @SerializedName("sessionId") val sessionId: String
)
