package com.quamenix.data.favorites.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this map with untyped values keyed by string.
 */
data class FavoriteAllResult(
  @field:SerializedName("favorites")
  val favorites: Map<String, Any>
)
