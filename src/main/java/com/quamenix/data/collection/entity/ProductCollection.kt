/*
 * Product collection response: a nullable status and a nullable result holding total and items.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class ProductCollection(
  @SerializedName("status")
  val status: String?,
  @SerializedName("result")
  val result: ProductCollectionResult?
)
