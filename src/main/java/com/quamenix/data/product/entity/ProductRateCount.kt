/*
 * Holds five Int counts that Gson maps from the JSON keys one, two, three, four and five.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductRateCount(
  @SerializedName(value = "one")
  val one: Int,
  @SerializedName(value = "two")
  val two: Int,
  @SerializedName(value = "three")
  val three: Int,
  @SerializedName(value = "four")
  val four: Int,
  @SerializedName(value = "five")
  val five: Int
)
