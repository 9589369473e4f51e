/*
 * One wish-list entry read by Gson. It holds a required l2Id, three boolean flags and a productId
 * that may be null.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class FavoriteWishListItem(
  @SerializedName("l2Id")
  val l2Id: String,
  @SerializedName("isRepresentative")
  val isRepresentative: Boolean,
  @SerializedName("isAlterable")
  val isAlterable: Boolean,
  @SerializedName("display")
  val display: Boolean,
  @SerializedName("productId")
  val productId: String?
)
