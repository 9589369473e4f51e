/*
 * Builds the SearchLocal as a SearchLocalBox, which wraps an ObjectBox Box of SearchHistory
 * entities from the DefaultLocalFactory's BoxStore.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.history.SearchLocal
import com.quamenix.data.history.SearchLocalBox
import com.quamenix.data.history.entity.SearchHistory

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
class LocalModule_ProvideSearchLocalFactory(
  val localFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<SearchLocal> {
  override fun get(): SearchLocal {
    val localFactory: DefaultLocalFactory = localFactoryProvider.get()
    val boxStore: BoxStore = localFactory.boxStore.value
    val box: Box<SearchHistory> = boxStore.boxFor(SearchHistory::class.java)
    // The declared return type is SearchLocal, so callers see only that type and not the
    // box-backed class.
    return SearchLocalBox(box)
  }
}
