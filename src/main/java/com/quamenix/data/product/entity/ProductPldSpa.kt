/*
 * Holds one product entry that Gson parses from the JSON keys code, displayCode, name and display.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductPldSpa(
  @SerializedName(value = "code")
  val code: String,
  @SerializedName(value = "displayCode")
  val displayCode: String,
  @SerializedName(value = "name")
  val name: String,
  @SerializedName(value = "display")
  val display: DisplayFlag
)
