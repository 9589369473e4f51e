/*
 * Maps a color from JSON with non-null fields, carrying a nested DisplayFlag under "display"
 * instead of hidden and favorite flags.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductColorSpa(
  @SerializedName("code")
  val code: String,
  @SerializedName("displayCode")
  val displayCode: String,
  @SerializedName("filterCode")
  val filterCode: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("display")
  val display: DisplayFlag
)
