/*
 * Same operations as FavoriteAllLocal plus putAllL2Ids, which replaces the whole stored list in
 * one call.
 */
package com.quamenix.data.favorites

interface FavoriteAllPreferences {

  fun addAllL2Ids(l2Ids: List<String>)

  fun removeAllL2Ids(l2Ids: List<String>)

  fun clearAllL2Ids()

  fun getAllL2Ids(): List<String>

  fun putAllL2Ids(l2Ids: List<String>)
}
