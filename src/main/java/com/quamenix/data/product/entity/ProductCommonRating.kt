/*
 * Reads a rating's average and count from the matching JSON keys.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductCommonRating(
  @SerializedName("average")
  val average: Double,
  @SerializedName("count")
  val count: Int
)
