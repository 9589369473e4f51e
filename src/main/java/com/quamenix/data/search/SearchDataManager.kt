package com.quamenix.data.search

import com.quamenix.data.store.entity.local.StoreSelection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Recommended stores are fetched by one call and delivered through a separate stream, matched by
 * key.
 */
interface SearchDataManager<RECOMMENDED_STORE : Any> {
  val storeSelectionStream: Observable<StoreSelection>

  fun fetchSearchRecommendedStores(
      key: String,
      limit: Int,
      storeId: String?,
      retry: Boolean
  ): Completable

  fun getSearchRecommendedStoreStream(key: String?): Observable<RECOMMENDED_STORE>

  val storeSelection: StoreSelection

  fun setStoreSelection(value: StoreSelection)

  fun clearStoreSelection()

  enum class SortParameter(val value: String) {
    /**
     * to sort the result set by store name.
     */
    STORE_NAME("store_name");

    // Returns the wire value so the constant can be used directly as a query parameter.
    override fun toString(): String = value
  }

  enum class SortOrder(val value: String) {
    /**
     * to sort the result set by ascending order.
     */
    ASCENDING("+"),

    /**
     * to sort the result set by descending order.
     */
    DESCENDING("-");

    /**
     * Yields "+" or "-", the prefix form the sort order takes as a string.
     */
    override fun toString(): String = value
  }

  enum class StoreType(val value: Int) {
    /**
     * The NORMAL store
     */
    NORMAL(1000),

    /**
     * The LARGE store
     */
    LARGE(1001),

    /**
     * The EXTRA LARGE store
     */
    EXTRA_LARGE(1005);

    /**
     * Converts the numeric code to text, e.g. EXTRA_LARGE gives "1005".
     */
    override fun toString(): String = value.toString()
  }

  enum class DistanceUnit(val value: String) {
    /**
     * The distance unit in kilometers
     */
    KILOMETERS("km"),

    /**
     * The distance unit in miles
     */
    MILES("mi");

    companion object
  }
}
