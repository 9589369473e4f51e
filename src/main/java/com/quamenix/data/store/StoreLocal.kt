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
     * Entries are keyed by store id; a search item is stored only where no entry has its id yet.
     */
    fun putStores(stores: List<SearchStoreItem>)

    /**
     * Clears all data from the DB.
     */
    fun clearAll()
}
