/*
 * Request body for the size call, in which the token travels under the snake_case key
 * estimation_token while the other keys use camelCase.
 */
package com.quamenix.data.bodygram.entity

import com.google.gson.annotations.SerializedName

data class GetRecommendedSizeRequest(
  @SerializedName("clientKey") val clientKey: String,
  @SerializedName("estimation_token") val estimationToken: EstimationToken,
  @SerializedName("productInfo") val productInfo: BodyGramProductInfo
)
