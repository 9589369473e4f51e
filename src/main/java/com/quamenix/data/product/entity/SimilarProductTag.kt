/*
 * Holds one group and tag pair with their display names; isMatched stays null when that key is
 * absent.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class SimilarProductTag(
  @SerializedName("group")
  val group: String,
  @SerializedName("tag")
  val tag: String,
  @SerializedName("groupName")
  val groupName: String,
  @SerializedName("tagName")
  val tagName: String,
  @SerializedName("isMatched")
  val isMatched: Boolean?
)
