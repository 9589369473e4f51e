/*
 * Produces the Retrofit implementation of MessageRemoteV2.Api. get fetches a Retrofit instance for
 * the injected OkHttp client and the SPA BFF base URL, creates the interface from it and
 * null-checks the result.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.message.MessageRemoteV2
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
class ConditionalRemoteModule_ProvideMessageV2WebApiFactory(
    @JvmField val retrofitFactoryProvider: Provider<RetrofitFactory>,
    @JvmField val okHttpClientProvider: dagger.internal.Provider<OkHttpClient>,
    @JvmField val spaBffBaseUrlProvider: NetworkModule_ProvideSpaBffBaseUrlFactory
) : Factory<MessageRemoteV2.Api> {
    override fun get(): MessageRemoteV2.Api {
        val retrofitFactory = retrofitFactoryProvider.get()
        val okHttpClient = okHttpClientProvider.get()
        val spaBffBaseUrl: String = spaBffBaseUrlProvider.get()
        val api: MessageRemoteV2.Api =
            retrofitFactory.getRetrofit(okHttpClient, spaBffBaseUrl).create(MessageRemoteV2.Api::class.java)
        // Throws a NullPointerException if Retrofit's create returned null, rather than handing
        // null to the message remote.
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
