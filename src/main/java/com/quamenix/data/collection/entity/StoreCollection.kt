/*
 * Store collection response with a non-null status and a result that may be null.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class StoreCollection(
  @SerializedName("status")
  val status: String,
  @SerializedName("result")
  val result: StoreCollectionResult?
)
