/*
 * Gson request body part that nests product details under the JSON key productId.
 */
package com.quamenix.data.bodygram.entity

import com.google.gson.annotations.SerializedName

data class BodyGramProductInfo(
  @SerializedName("productId") val productId: ProductInfo?
)
