/*
 * Keeps store data in an ObjectBox box as StoreCache rows keyed by the numeric store id, each row
 * holding a serialized payload. Full details are serialized with the detail adapter and written
 * unconditionally. Search items use the search adapter and are written only when no row has that
 * id yet, so they never replace an existing entry. Reads observe the row for an id, deserialize it
 * with the detail adapter and cast the result to Store.
 */
package com.quamenix.data.store

import android.util.Log
import com.quamenix.data.common.DefaultCacheAdapter
import com.quamenix.data.ext.querySingleBy
import com.quamenix.data.search.entity.SearchStoreItem
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.local.StoreCache
import com.quamenix.data.store.entity.local.StoreCache_
import io.objectbox.Box
import io.reactivex.rxjava3.core.Observable

class StoreLocalBox(
    private val box: Box<StoreCache>,
    private val detailAdapter: DefaultCacheAdapter<Store>,
    private val searchAdapter: DefaultCacheAdapter<SearchStoreItem>
) : StoreLocal {

    override fun getStore(id: Long): Observable<Store> {
        // distinctUntilChanged drops an emission equal to the previous one, so an unchanged row is
        // not deserialized again.
        return box.querySingleBy(StoreCache_.id, id)
            .distinctUntilChanged()
            .map {
                Log.d("StoreLocalBox", "getStore : $id : ${it.id}")
                detailAdapter.deserialize(it.data) as Store
            }
    }

    override fun putStore(store: Store): Long {
        // A null or empty id skips the write and returns 0.
        if (store.g1ImsStoreId6.isNullOrEmpty()) return 0
        // An id that cannot be parsed falls back to 0
        val id = store.g1ImsStoreId6?.toLongOrNull() ?: 0L

        val result = box.put(
            StoreCache(id, detailAdapter.serialize(store))
        )

        // The debug log runs a full query over the box on every write.
        Log.d("StoreLocalBox", "putStore ${store.storeId}: ${box.query().build().find().map { it.data }}")

        return result
    }

    override fun putStores(stores: List<SearchStoreItem>) {
        stores.forEach {
            if (!it.g1ImsStoreId6.isNullOrEmpty()) {
                val id = it.g1ImsStoreId6?.toLongOrNull() ?: 0L

                // The contains check makes the first item win when ids repeat within the list, and
                // it also leaves existing rows untouched.
                if (!box.contains(id)) box.put(
                    StoreCache(id, searchAdapter.serialize(it))
                )
            }
        }
    }

    override fun clearAll() {
        this.box.removeAll()
    }
}
