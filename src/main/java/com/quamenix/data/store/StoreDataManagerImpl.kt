/*
 * Joins the remote and local store sources. An update fetches details remotely and writes each
 * returned item into local storage. A read observes the local entry for the id and maps it to the
 * caller's type.
 */
package com.quamenix.data.store

import com.quamenix.data.common.Mapper
import com.quamenix.data.store.entity.Store
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class StoreDataManagerImpl<out StoreT : Any>(
    private val remote: StoreRemote,
    private val local: StoreLocal,
    private val storeDetailMapper: Mapper<Store, StoreT>
) : StoreDataManager<StoreT> {

    override fun getStoreDetailsStream(g1ImsStoreId6: String): Observable<out StoreT> {
        // Non-numeric ids fall back to key 0, the same fallback StoreLocalBox uses when writing.
        val storeId = g1ImsStoreId6.toLongOrNull() ?: 0L

        // onErrorComplete turns a failed read or mapping into a normal completion, so subscribers
        // see the stream end instead of an error.
        return local.getStore(storeId).map { storeDetailMapper.transform(it) }.onErrorComplete()
    }

    override fun updateStoreDetails(g1ImsStoreId6: String, includeClosed: Boolean): Completable {
        // Completes once the fetch succeeds and every item is stored. A null result or a null item
        // list stores nothing, and a fetch error passes through.
        return remote.fetchStoreDetail(g1ImsStoreId6, includeClosed)
            .doOnSuccess { storeDetail -> storeDetail.result?.items?.forEach(local::putStore) }
            .ignoreElement()
    }
}
