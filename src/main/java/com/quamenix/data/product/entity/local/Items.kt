/*
 * Holds an item's type, title, url and level one to three category ids and names, each mapped by
 * Gson to the same-named JSON key.
 */
package com.quamenix.data.product.entity.local

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so keys absent from the JSON stay null.
 */
data class Items(
  @SerializedName("type")
  val type: String? = null,
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("url")
  val url: String? = null,
  @SerializedName("l1CategoryId")
  val l1CategoryId: Int? = null,
  @SerializedName("l1CategoryName")
  val l1CategoryName: String? = null,
  @SerializedName("l2CategoryId")
  val l2CategoryId: Int? = null,
  @SerializedName("l2CategoryName")
  val l2CategoryName: String? = null,
  @SerializedName("l3CategoryId")
  val l3CategoryId: Int? = null,
  @SerializedName("l3CategoryName")
  val l3CategoryName: String? = null
)
