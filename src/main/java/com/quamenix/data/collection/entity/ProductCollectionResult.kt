/*
 * Product collection result: an Int total and a list of entries that may be null.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class ProductCollectionResult(
  @SerializedName("total")
  val total: Int,
  @SerializedName("items")
  val items: List<ProductCollectionItem>?
)
