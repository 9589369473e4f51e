/*
 * Builds a BasketLocal on each get call, backed by the SharedPreferences held by the
 * DefaultLocalFactory from its provider.
 */
package com.dorritor.ja.catalogue.di.data

import android.content.SharedPreferences

import com.quamenix.data.basket.BasketLocal
import com.quamenix.data.common.DefaultLocalFactory

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideBasketLocalFactory(
  val localFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<BasketLocal> {
  override fun get(): BasketLocal {
    val localFactory: DefaultLocalFactory = localFactoryProvider.get()
    // The store selection factory reads this same preferences property, so both locals use one
    // SharedPreferences when they share a DefaultLocalFactory.
    val preferences: SharedPreferences = localFactory.preferences
    return BasketLocal(preferences)
  }
}
