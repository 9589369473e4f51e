/*
 * Holds an average and a fit as Floats, plus an optional count and an optional ProductRateCount
 * breakdown.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductRating(
  @SerializedName(value = "average")
  val average: Float,
  @SerializedName(value = "count")
  val count: Int?,
  @SerializedName(value = "fit")
  val fit: Float,
  @SerializedName(value = "rateCount")
  val rateCount: ProductRateCount?
)
