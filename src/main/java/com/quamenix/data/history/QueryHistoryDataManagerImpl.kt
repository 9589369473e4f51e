/*
 * Builds SearchHistory entities from call arguments and hands them to SearchLocal, which does the
 * storing and duplicate handling. Every write is wrapped in Completable.fromAction, so nothing is
 * stored until the returned Completable is subscribed, and each subscription stores again. Reads
 * come back as SearchLocal's list stream, turned into T by the injected mapper on every emission.
 */
package com.quamenix.data.history

import com.quamenix.data.common.Mapper
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class QueryHistoryDataManagerImpl<T : Any>(
  internal val local: SearchLocal,
  private val mapper: Mapper<List<SearchHistory>, T>
) : QueryHistoryDataManager<T> {

  override fun addSearchCategory(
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
  ): Completable {

    // Built eagerly, so the timestamp is the call time, not the subscription time, unlike
    // addSearchQuery, whose entity is built inside the action.
    val searchHistory = SearchHistory(
        timestamp = System.currentTimeMillis(),
        type = SearchType.getByValue(type),
        keyword = keyword,
        url = url,
        genderId = genderId,
        genderName = genderName,
        classId = classId,
        className = className,
        categoryId = categoryId,
        categoryName = categoryName,
        depth = depth,
        genderKey = genderKey,
        classKey = classKey,
        region = region
    )
    // Subscribing twice puts the same entity twice; SearchLocalBox's duplicate lookup turns the
    // second put into an overwrite of the first.
    return Completable.fromAction {
      local.putSearch(searchHistory)
    }

  }

  override fun addSearchQuery(
      query: String,
      region: String?
  ): Completable {

    return Completable.fromAction {
      // Region may be null here; SearchLocalBox's region-filtered stream compares against "" when
      // its own region argument is null.
      val searchHistory = SearchHistory(
          timestamp = System.currentTimeMillis(),
          type = SearchType.KEYWORD,
          keyword = query,
          region = region
      )
      local.putSearch(searchHistory)
    }
  }

  override fun deleteSearchHistory(
      id: Long
  ): Completable {

    return Completable.fromAction {
      local.deleteSearch(id)
    }
  }

  override fun clearSearchHistory(): Completable {

    return Completable.fromAction {
      local.clearAll()
    }
  }

  /**
   * Maps each list the local stream emits, so subscribers get a fresh T after every change to the
   * stored history.
   */
  override fun getSearchHistoryStream(region: String?, isAsean: Boolean): Observable<T> =
      local.getSearch(region, isAsean)
          .map { mapper.transform(it) }

  /**
   * Runs synchronously on the caller's thread, unlike the Completable-returning methods.
   */
  override fun migrateRegionSearchHistory(region: String?) {
    local.migrateRegionSearchHistory(region)
  }

  override fun migrateSearchHistory(queryList: List<String>): Completable {

    return Completable.fromAction {
      // Each entry takes its own currentTimeMillis, so entries built in the same millisecond share
      // a timestamp and keep list order only if the store sorts stably; none gets a region.
      val historyList = queryList.map { query ->
        SearchHistory(
            timestamp = System.currentTimeMillis(),
            type = SearchType.KEYWORD,
            keyword = query
        )
      }

      // SearchLocalBox implements this by removing every stored entry before putting the new list,
      // so existing history is replaced, not merged.
      local.migrateSearchHistory(historyList)
    }
  }
}
