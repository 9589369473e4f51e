/*
 * Holds the paging counters that Gson reads from the JSON keys count, total and offset.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class SimilarPagination(
  @SerializedName("count")
  val count: Int,
  @SerializedName("total")
  val total: Int,
  @SerializedName("offset")
  val offset: Int
)
