/*
 * Changes favourites by read-modify-write: add and remove read the current list with getAllL2Ids,
 * change a copy, and write it back with putAllL2Ids; clear, get and put throw
 * NullPointerException.
 */
package com.quamenix.data.favorites

class FavoriteAllPreferencesImpl() : FavoriteAllPreferences {

  /**
   * Example: stored [a, b] plus [b, c] gives [a, b, c]; distinct keeps first occurrences in order.
   */
  override fun addAllL2Ids(l2Ids: List<String>) {
    getAllL2Ids()
        .plus(l2Ids)
        .distinct()
        .run {
          putAllL2Ids(this)
        }
  }

  override fun removeAllL2Ids(l2Ids: List<String>) {
    val newList = arrayListOf<String>()
        .also { it.addAll(getAllL2Ids()) }

    newList.removeAll(l2Ids)

    putAllL2Ids(newList)
  }

  override fun clearAllL2Ids() {
    throw NullPointerException()
  }

  override fun getAllL2Ids(): List<String> {
    throw NullPointerException()
  }

  override fun putAllL2Ids(l2Ids: List<String>) {
    l2Ids.joinToString(",")
    throw NullPointerException()
  }

  companion object {
  }
}
