/*
 * Contract for streaming a store's cached details as a mapped type and for refreshing them from
 * the network.
 */
package com.quamenix.data.store

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface StoreDataManager<out StoreT : Any> {

    fun getStoreDetailsStream(g1ImsStoreId6: String): Observable<out StoreT>

    /**
     * Update store details
     */
    fun updateStoreDetails(g1ImsStoreId6: String, includeClosed: Boolean): Completable
}
