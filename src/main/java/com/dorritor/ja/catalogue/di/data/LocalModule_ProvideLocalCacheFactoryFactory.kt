/*
 * Builds the DefaultLocalFactory from which the other local factories take their preferences, Gson
 * and box store, using the Application and a Gson from providers.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application

import com.quamenix.data.common.DefaultLocalFactory
import com.google.gson.Gson

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideLocalCacheFactoryFactory(
  val applicationProvider: InstanceFactory<*>,
  val gsonProvider: Provider<Gson>
) : Factory<DefaultLocalFactory> {
  override fun get(): DefaultLocalFactory {
    val application = applicationProvider.get() as Application
    val gson: Gson = gsonProvider.get()
    // A new DefaultLocalFactory is made per get call; the Application cast throws
    // ClassCastException on any other object.
    return DefaultLocalFactory(application, gson)
  }
}
