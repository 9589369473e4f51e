/*
 * Contract for a local list of favourite L2 id strings: add several, remove several, clear all,
 * read all.
 */
package com.quamenix.data.favorites

interface FavoriteAllLocal {

  /**
   * L2コードのお気に入りリストを追加する
   */
  fun addAllL2Ids(l2Ids: List<String>)

  /**
   * L2コードのお気に入りのリストを削除する
   */
  fun removeAllL2Ids(l2Ids: List<String>)

  /**
   * localDataを全削除
   */
  fun clearAllL2Ids()

  /**
   * L2コードのお気に入りリストを取得する
   */
  fun getAllL2Ids(): List<String>
}
