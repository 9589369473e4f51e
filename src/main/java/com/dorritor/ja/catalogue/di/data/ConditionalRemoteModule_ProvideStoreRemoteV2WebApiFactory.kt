/*
 * Builds the StoreRemoteV2.Api client on each get(): it takes a RetrofitFactory, an OkHttpClient
 * and a base URL from its three sources, asks the factory for a Retrofit instance bound to that
 * client and URL, and has Retrofit create the interface implementation.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.store.StoreRemoteV2

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class ConditionalRemoteModule_ProvideStoreRemoteV2WebApiFactory(
  public val retrofitFactoryProvider: Provider<RetrofitFactory>,
  public val okHttpClientProvider: Provider<OkHttpClient>,
  public val baseUrlProvider: NetworkModule_ProvideSpaBffBaseUrlFactory
) : Factory<StoreRemoteV2.Api> {
  public override fun `get`(): StoreRemoteV2.Api {
    val api = retrofitFactoryProvider.get().getRetrofit(okHttpClientProvider.get(), baseUrlProvider.get())
        .create(StoreRemoteV2.Api::class.java)
    // Throws if the created Api is null, so consumers never receive a null client.
    Preconditions.checkNotNullFromProvides(api)
    return api
  }
}
