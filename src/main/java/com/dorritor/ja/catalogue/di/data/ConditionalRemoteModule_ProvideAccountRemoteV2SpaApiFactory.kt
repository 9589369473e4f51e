/*
 * Produces the Retrofit implementation of AccountRemoteV2.Api. get asks the Retrofit factory for
 * an instance bound to the injected OkHttp client and the SPA BFF base URL. It then creates the
 * API interface from that instance.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.account.AccountRemoteV2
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
class ConditionalRemoteModule_ProvideAccountRemoteV2SpaApiFactory(
    @JvmField val retrofitFactoryProvider: Provider<RetrofitFactory>,
    @JvmField val okHttpClientProvider: Provider<OkHttpClient>,
    @JvmField val spaBffBaseUrlProvider: NetworkModule_ProvideSpaBffBaseUrlFactory
) : Factory<AccountRemoteV2.Api> {
    override fun get(): AccountRemoteV2.Api {
        val retrofitFactory = retrofitFactoryProvider.get()
        val okHttpClient = okHttpClientProvider.get()
        val spaBffBaseUrl: String = spaBffBaseUrlProvider.get()
        val api: AccountRemoteV2.Api =
            retrofitFactory.getRetrofit(okHttpClient, spaBffBaseUrl).create(AccountRemoteV2.Api::class.java)
        // Fails with a NullPointerException if create returned null.
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
