/*
 * Maps a color object from JSON via Gson, matching each field to its annotated key.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key missing from the JSON parses as null.
 */
data class ProductColor(
  @SerializedName("code")
  val code: String?,
  @SerializedName("displayCode")
  val displayCode: String?,
  @SerializedName("filterCode")
  val filterCode: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("hidden")
  val hidden: Boolean?,
  @SerializedName("isFavorite")
  val isFavorite: Boolean?
)
