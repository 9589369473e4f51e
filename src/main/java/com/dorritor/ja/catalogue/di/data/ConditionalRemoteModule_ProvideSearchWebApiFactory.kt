/*
 * Produces the Retrofit implementation of SearchRemote.WebApi. get fetches a Retrofit instance for
 * the injected OkHttp client and the SPA BFF base URL, then creates the interface.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.search.SearchRemote
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class ConditionalRemoteModule_ProvideSearchWebApiFactory(
    @JvmField val retrofitFactoryProvider: Provider<RetrofitFactory>,
    @JvmField val okHttpClientProvider: dagger.internal.Provider<OkHttpClient>,
    @JvmField val spaBffBaseUrlProvider: NetworkModule_ProvideSpaBffBaseUrlFactory
) : Factory<SearchRemote.WebApi> {
    override fun get(): SearchRemote.WebApi {
        val retrofitFactory = retrofitFactoryProvider.get()
        val okHttpClient = okHttpClientProvider.get()
        val spaBffBaseUrl: String = spaBffBaseUrlProvider.get()
        val api: SearchRemote.WebApi =
            retrofitFactory.getRetrofit(okHttpClient, spaBffBaseUrl).create(SearchRemote.WebApi::class.java)
        // Fails with a NullPointerException if create returned null.
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
