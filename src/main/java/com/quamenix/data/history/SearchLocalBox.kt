/*
 * Keeps search history in an ObjectBox box. putSearch first looks for an existing entry matching
 * the new one by a key chosen from its type, then reuses that entry's id so the put overwrites it
 * instead of adding a duplicate. getSearch wraps a query in RxQuery.observable, which emits the
 * current results on subscription and again after each box change, newest timestamp first.
 */
package com.quamenix.data.history

import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchHistory_
import com.quamenix.data.history.entity.SearchType
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Observable

class SearchLocalBox(private val box: Box<SearchHistory>) : SearchLocal {

  override fun putSearch(history: SearchHistory): Long {
    // KEYWORD and FEATURE entries are matched by keyword, NEWCATEGORY by url, and every other type
    // by classId plus categoryId; none of the lookups filters by region.
    val historyInDb = if (history.type == SearchType.KEYWORD
        || history.type == SearchType.FEATURE
    ) {
      box.query()
          .equal(SearchHistory_.keyword, history.keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
          .build()
          .findFirst()
    } else if (history.type == SearchType.NEWCATEGORY) {
      box.query()
          .equal(SearchHistory_.url, history.url.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
          .build()
          .findFirst()
    } else {
      box.query().run {
        // Precondition: other types must carry a classId, or the !! throws NullPointerException
        // before any query runs.
        equal(SearchHistory_.classId, history.classId!!.toLong())

        // A null categoryId matches only stored entries whose categoryId is also null, so
        // class-level and category-level entries stay distinct.
        if (history.categoryId == null) {
          isNull(SearchHistory_.categoryId)
          build().findFirst()
        } else {
          equal(SearchHistory_.categoryId, history.categoryId.toLong())
          build().findFirst()
        }
      }
    }
    // Example: stored keyword "Shirt" with id 5 and a new "shirt" are saved as id 5 with keyword
    // "shirt" and the new timestamp and region.
    return box.put(historyInDb?.let { history.copy(id = it.id) } ?: history)
  }

  override fun deleteSearch(id: Long) {
    box.remove(id)
  }

  override fun clearAll() {
    box.removeAll()
  }

  override fun clearByRegion(region: String?) {
    // A null region is matched as "", case-insensitively, the same rule getSearch uses.
    box.query()
        .equal(SearchHistory_.region, region ?: "", QueryBuilder.StringOrder.CASE_INSENSITIVE)
        .build()
        .remove()
  }

  override fun migrateRegionSearchHistory(region: String?) {
    // Loads every entry and rewrites its region to the given one, null included, in one bulk put.
    box.query().build().find()
        .map { it.copy(region = region) }
        .let { box.put(it) }
  }

  override fun migrateSearchHistory(historyList: List<SearchHistory>) {
    box.removeAll()
    box.put(historyList)
  }

  override fun getSearch(region: String?, isAsean: Boolean): Observable<List<SearchHistory>> {
    // The Asean branch lists all regions together; the other branch lists only entries whose
    // region equals the argument, ignoring case.
    return if (isAsean) {
      RxQuery.observable(
          box.query()
              .orderDesc(SearchHistory_.timestamp)
              .build()
      )
    } else {
      RxQuery.observable(
          box.query()
              .equal(SearchHistory_.region, region
                  ?: "", QueryBuilder.StringOrder.CASE_INSENSITIVE)
              .orderDesc(SearchHistory_.timestamp)
              .build()
      )
    }
  }

  companion object {
  }
}
