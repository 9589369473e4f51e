/*
 * Network source for store areas and for one store's details, each delivered as a Single.
 */
package com.quamenix.data.store

import com.quamenix.data.store.entity.StoreArea
import com.quamenix.data.store.entity.StoreDetail
import io.reactivex.rxjava3.core.Single

interface StoreRemote {
    fun fetchStoreAreas(): Single<StoreArea>

    fun fetchStoreDetail(g1ImsStoreId6: String, includeClosed: Boolean): Single<StoreDetail>
}
