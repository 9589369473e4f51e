/*
 * Contract for recording, deleting, clearing, listing and migrating search history. Writes return
 * deferred Completables that act only on subscription, the history stream emits a caller-chosen
 * type T, and migrateRegionSearchHistory runs at once with no Completable.
 */
package com.quamenix.data.history

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface QueryHistoryDataManager<T : Any> {

  fun addSearchCategory(
      type: Int,
      keyword: String,
      url: String,
      genderId: Int?,
      genderName: String?,
      classId: Int?,
      className: String?,
      categoryId: Int?,
      categoryName: String?,
      depth: Int,
      genderKey: String?,
      classKey: String?,
      region: String?
  ): Completable

  fun addSearchQuery(query: String, region: String?): Completable

  fun deleteSearchHistory(id: Long): Completable

  fun clearSearchHistory(): Completable

  /**
   * With isAsean true the region argument is not used for filtering by SearchLocalBox.
   */
  fun getSearchHistoryStream(region: String?, isAsean: Boolean): Observable<T>

  fun migrateRegionSearchHistory(region: String?)

  fun migrateSearchHistory(queryList: List<String>): Completable

}
