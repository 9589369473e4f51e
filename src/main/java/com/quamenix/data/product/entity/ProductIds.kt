/*
 * Groups product id strings into three Gson-mapped lists, prioritized, default and deprioritized,
 * each declared non-null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductIds(
  @SerializedName("prioritized") val prioritized: List<String>,
  @SerializedName("default") val default: List<String>,
  @SerializedName("deprioritized") val deprioritized: List<String>,
)
