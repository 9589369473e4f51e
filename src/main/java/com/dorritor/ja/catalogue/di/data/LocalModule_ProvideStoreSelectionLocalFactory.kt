/*
 * Builds a StoreSelectionLocal on each get call, backed by the SharedPreferences held by the
 * DefaultLocalFactory from its provider.
 */
package com.dorritor.ja.catalogue.di.data

import android.content.SharedPreferences

import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.store.entity.local.StoreSelectionLocal

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideStoreSelectionLocalFactory(
  val localFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<StoreSelectionLocal> {
  override fun get(): StoreSelectionLocal {
    val localFactory: DefaultLocalFactory = localFactoryProvider.get()
    // The basket factory reads this same preferences property, so both locals work against one
    // SharedPreferences object whenever they share a DefaultLocalFactory.
    val preferences: SharedPreferences = localFactory.preferences
    return StoreSelectionLocal(preferences)
  }
}
