/*
 * Gson-mapped image entry: a URL that may be null, plus an integer width and height.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionStoreImage(
  @SerializedName("url")
  val url: String?,
  @SerializedName("width")
  val width: Int,
  @SerializedName("height")
  val height: Int
)
