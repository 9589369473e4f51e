/*
 * Builds a StoreLocalBox from an ObjectBox Box of StoreCache rows plus two Gson-based cache
 * adapters, one for Store and one for SearchStoreItem, all drawn from the DefaultLocalFactory.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DefaultCacheAdapter
import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.search.entity.SearchStoreItem
import com.quamenix.data.store.StoreLocal
import com.quamenix.data.store.StoreLocalBox
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.local.StoreCache

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.objectbox.Box
import io.objectbox.BoxStore

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideStoreLocalFactory(
  val localFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<StoreLocal> {
  override fun get(): StoreLocal {
    val localFactory: DefaultLocalFactory = localFactoryProvider.get()
    val boxStore: BoxStore = localFactory.boxStore.value
    val box: Box<StoreCache> = boxStore.boxFor(StoreCache::class.java)
    val gson = localFactory.gson
    // Both adapters share the DefaultLocalFactory's Gson, so any type adapters registered on it
    // apply to Store and SearchStoreItem alike.
    val storeAdapter = DefaultCacheAdapter(Store::class.java, gson)
    val searchStoreItemAdapter = DefaultCacheAdapter(SearchStoreItem::class.java, gson)
    // The adapters are passed with Store first and SearchStoreItem second, after the box.
    return StoreLocalBox(box, storeAdapter, searchStoreItemAdapter)
  }
}
