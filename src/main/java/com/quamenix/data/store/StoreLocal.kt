package com.quamenix.data.store

import com.quamenix.data.search.entity.SearchStoreItem
import com.quamenix.data.store.entity.Store
import io.reactivex.rxjava3.core.Observable

interface StoreLocal {
    fun getStore(id: Long): Observable<Store>

    /**
     * Returns the box id written, or 0 when nothing was stored.
     */
    fun putStore(store: Store): Long

    /**
     * Entries are keyed by store id, so a search item replaces any detail entry with the same id.
     */
    fun putStores(stores: List<SearchStoreItem>)

    /**
     * Clears all data from the DB.
     */
    fun clearAll()
}
