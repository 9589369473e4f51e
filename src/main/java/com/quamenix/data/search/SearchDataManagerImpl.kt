/*
 * Fetches recommended stores from the web API and hands them to listeners, and reads, writes and
 * clears the O2O store selection kept in shared preferences. A fetch passes the raw response
 * through the SPA result handler, maps it with the injected mapper and emits it on a subject
 * tagged with the caller's key. getSearchRecommendedStoreStream filters that subject by key.
 * Selection changes are written to preferences first and then pushed on the local subject, so the
 * stored values and the stream stay in step.
 */
package com.quamenix.data.search

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.common.handleAuthErrorCompletable
import io.reactivex.rxjava3.core.Completable
import com.quamenix.data.common.handleSPAResultSingle
import com.quamenix.data.store.entity.local.StoreSelection
import com.quamenix.data.store.entity.local.StoreSelectionLocal
import com.quamenix.data.store.entity.local.StoreSelectionScenario
import com.quamenix.data.store.entity.local.StoreSelectionType
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.search.entity.SearchRecommendedStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

internal class SearchDataManagerImpl<RECOMMENDED_STORE : Any>(
    private val remote: SearchRemote,
    private val storeSelectionLocal: StoreSelectionLocal,
    private val recommendedStoresMapper: Mapper<SPAResponseT<List<SearchRecommendedStore>>, RECOMMENDED_STORE>
) : SearchDataManager<RECOMMENDED_STORE> {
  /**
   * The first value is the fetch key and the second is the mapped result. A PublishSubject replays
   * nothing, so a stream must be subscribed before a fetch succeeds or it misses that result.
   */
  private val recommendedStoresSubject = PublishSubject.create<Pair<String, Any?>>()

  override val storeSelectionStream: Observable<StoreSelection>
    get() = storeSelectionLocal.subject

  /**
   * The key is never sent to the server; it only tags the emission. An empty storeId becomes null,
   * so that query parameter is left out.
   */
  override fun fetchSearchRecommendedStores(
      key: String,
      limit: Int,
      storeId: String?,
      retry: Boolean
  ): Completable =
      remote.webApi
          .getRecommendedStores(
              region = remote.apiParameter.region,
              locale = remote.apiParameter.locale,
              limit = limit,
              storeId = storeId?.takeIf { it.isNotEmpty() },
              httpFailure = true
          )
          .handleSPAResultSingle(remote.handler)
          .doOnSuccess { recommendedStores ->
            val mappedStores =
                recommendedStoresMapper.transform(
                    recommendedStores)
            recommendedStoresSubject.onNext(Pair(key, mappedStores))
          }
          .ignoreElement()
          .handleAuthErrorCompletable(retry) {
            // The re-run passes retry as false, so the re-run itself never asks for another retry
            // after an auth error.
            fetchSearchRecommendedStores(key, limit, storeId, false)
          }

  override fun getSearchRecommendedStoreStream(key: String?): Observable<RECOMMENDED_STORE> {
    // A null key matches every emission; otherwise the match is exact. Example: a fetch with key
    // "home" reaches stream("home") and stream(null), but not stream("pdp"). The cast relies on
    // fetch being the only producer.
    return recommendedStoresSubject
        .hide()
        .filter { key?.contentEquals(it.first) ?: true }
        .map { it.second as RECOMMENDED_STORE }
  }

  /**
   * Missing keys give an empty store id, a null name and type, and a time of 0. A stored type that
   * is not a StoreSelectionType constant name makes valueOf throw.
   */
  override val storeSelection: StoreSelection
    get() =
        with(StoreSelectionScenario.O2O) {
          val sharedPreferences = storeSelectionLocal.sharedPreferences
          StoreSelection(
              sharedPreferences.getString(keyStoreId6, "") ?: "",
              sharedPreferences.getString(keyStoreName, null),
              sharedPreferences.getString(keyStoreSelectionType, null)?.let {
                StoreSelectionType.valueOf(it)
              },
              BusinessStatus.fromValue(sharedPreferences.getString(keyBusinessStatus, null)),
              sharedPreferences.getLong(keyLastUpdatedTime, 0L))
        }

  override fun setStoreSelection(value: StoreSelection) {
      // A selection with an empty store id is dropped: nothing is stored and nothing is emitted. A
      // null business status is stored as "" and a null time as 0.
      if (value.g1ImsStoreId6.isNotEmpty()) {
        with(StoreSelectionScenario.O2O) {
          storeSelectionLocal
              .sharedPreferences
              .edit()
              .putString(keyStoreId6, value.g1ImsStoreId6)
              .putString(keyStoreName, value.storeDisplayName)
              .putString(keyStoreSelectionType, value.storeSelectionType?.name)
              .putString(keyBusinessStatus, value.businessStatus?.value ?: "")
              .putLong(keyLastUpdatedTime, value.lastUpdatedTime ?: 0L)
              .apply()
        }
        // apply() updates the in-memory preferences at once, so a subscriber that reads
        // storeSelection here sees the new values.
        storeSelectionLocal.subject.onNext(value)
      }
    }

  override fun clearStoreSelection() {
    with(StoreSelectionScenario.O2O) {
      // commit() writes synchronously, unlike the apply() in setStoreSelection.
      storeSelectionLocal
          .sharedPreferences
          .edit()
          .remove(keyStoreId6)
          .remove(keyStoreName)
          .remove(keyStoreSelectionType)
          .remove(keyLastUpdatedTime)
          .commit()
    }
    // This empty-id selection matches what the getter builds when no store id is stored.
    storeSelectionLocal.subject.onNext(StoreSelection("", null, null, null, null))
  }
}
