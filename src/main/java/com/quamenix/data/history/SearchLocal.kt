/*
 * Storage contract for SearchHistory entities: a live stream filtered by region, an upsert that
 * returns the stored id, single, full and per-region deletion, and two bulk migrations.
 */
package com.quamenix.data.history

import com.quamenix.data.history.entity.SearchHistory
import io.reactivex.rxjava3.core.Observable

interface SearchLocal {

  fun getSearch(region: String?, isAsean: Boolean): Observable<List<SearchHistory>>

  fun putSearch(history: SearchHistory): Long

  fun deleteSearch(id: Long)

  fun clearAll()

  fun clearByRegion(region: String?)

  fun migrateRegionSearchHistory(region: String?)

  fun migrateSearchHistory(historyList: List<SearchHistory>)
}
