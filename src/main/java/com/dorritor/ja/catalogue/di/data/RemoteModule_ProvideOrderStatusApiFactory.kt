/*
 * Creates the order status Api interface by asking RetrofitFactory for a Retrofit bound to the
 * injected OkHttpClient and the base URL from NetworkModule_ProvideSpaBffBaseUrlFactory, then
 * letting Retrofit generate the implementation.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.order.OrderStatusRemoteImpl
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
class RemoteModule_ProvideOrderStatusApiFactory(
    val factoryProvider: Provider<RetrofitFactory>,
    val clientProvider: Provider<OkHttpClient>,
    val baseUrlProvider: NetworkModule_ProvideSpaBffBaseUrlFactory
) : Factory<OrderStatusRemoteImpl.Api> {

    override fun get(): OrderStatusRemoteImpl.Api {
        val factory = factoryProvider.get()
        val client = clientProvider.get()
        val baseUrl = baseUrlProvider.get()
        // getRetrofit reuses a cached Retrofit when the same client and base URL pair was seen
        // before.
        val api = factory.getRetrofit(client, baseUrl).create(OrderStatusRemoteImpl.Api::class.java)
        // Throws if create yields null.
        return Preconditions.checkNotNullFromProvides(api)
    }
}
