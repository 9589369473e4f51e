/*
 * Favorites response body that bundles favorite items, wish-list entries and pagination.
 */
package com.quamenix.data.collection.entity

import com.quamenix.data.common.Pagination
import com.quamenix.data.product.entity.FavoriteItem
import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce these non-null Kotlin types, so a missing key leaves null.
 */
data class FavoritesResult(
  @SerializedName("items")
  val items: List<FavoriteItem>,
  @SerializedName("wishlist")
  val wishlist: List<FavoriteWishListItem>,
  @SerializedName("pagination")
  val pagination: Pagination
)
