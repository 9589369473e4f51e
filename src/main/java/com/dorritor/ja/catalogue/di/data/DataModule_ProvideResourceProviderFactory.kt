/*
 * Supplies the app's ResourceProvider by wrapping the Application from the instance factory in a
 * ResourceProviderImpl.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application

import com.dorritor.ja.catalogue.screen.common.ResourceProvider
import com.dorritor.ja.catalogue.screen.common.ResourceProviderImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideResourceProviderFactory(
  val applicationProvider: InstanceFactory<*>
) : Factory<ResourceProvider> {
  /**
   * A fresh ResourceProviderImpl is made on every get call; the cast throws ClassCastException if
   * the held object is not an Application.
   */
  override fun get(): ResourceProvider =
      ResourceProviderImpl(applicationProvider.get() as Application)
}
