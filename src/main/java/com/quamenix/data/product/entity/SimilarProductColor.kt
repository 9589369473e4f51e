/*
 * Gson fills one color entry of a similar product from JSON, with four string codes and a
 * DisplayFlag.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class SimilarProductColor(
  @SerializedName("name")
  val name: String,
  @SerializedName("code")
  val code: String,
  @SerializedName("displayCode")
  val displayCode: String,
  @SerializedName("filterCode")
  val filterCode: String,
  @SerializedName("display")
  val display: DisplayFlag
)
