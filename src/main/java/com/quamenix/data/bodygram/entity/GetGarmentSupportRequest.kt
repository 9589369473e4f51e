/*
 * Request body for the garment-support call: the client key plus nested product info.
 */
package com.quamenix.data.bodygram.entity

import com.google.gson.annotations.SerializedName

data class GetGarmentSupportRequest(
  @SerializedName("clientKey") val clientKey: String,
  @SerializedName("productInfo") val productInfo: BodyGramProductInfo
)
