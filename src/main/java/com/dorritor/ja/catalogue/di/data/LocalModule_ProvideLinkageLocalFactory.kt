/*
 * Supplies a new LinkageLocal, built with no arguments, each time get is called.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.account.LinkageLocal
import com.quamenix.data.common.DefaultLocalFactory

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideLinkageLocalFactory(
  val localFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<LinkageLocal> {
  override fun get(): LinkageLocal {
    val localFactory: DefaultLocalFactory = localFactoryProvider.get()
    // Unlike the other local factories here, it receives neither the preferences, the Gson nor the
    // box store from DefaultLocalFactory.
    return LinkageLocal()
  }
}
