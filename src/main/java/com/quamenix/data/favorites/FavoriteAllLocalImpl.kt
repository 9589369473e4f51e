/*
 * Implements FavoriteAllLocal without any storage of its own: each of its four operations throws
 * NullPointerException when called, so none returns or changes a list.
 */
package com.quamenix.data.favorites

class FavoriteAllLocalImpl() : FavoriteAllLocal {
  override fun addAllL2Ids(l2Ids: List<String>) {
    throw NullPointerException()
  }

  override fun removeAllL2Ids(l2Ids: List<String>) {
    throw NullPointerException()
  }

  override fun clearAllL2Ids() {
    throw NullPointerException()
  }

  override fun getAllL2Ids(): List<String> {
    throw NullPointerException()
  }
}
