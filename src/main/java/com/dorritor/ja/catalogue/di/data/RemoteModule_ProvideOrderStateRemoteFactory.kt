/*
 * Assembles an OrderStatusRemote from the Retrofit-created order status Api, an ApiParameter and
 * an ApiErrorHandler, fetching each from its provider when get runs.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.order.OrderStatusRemote
import com.quamenix.data.order.OrderStatusRemoteImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RemoteModule_ProvideOrderStateRemoteFactory(
    val apiProvider: Provider<OrderStatusRemoteImpl.Api>,
    val parameterProvider: javax.inject.Provider<ApiParameter>,
    val handlerProvider: javax.inject.Provider<ApiErrorHandler>
) : Factory<OrderStatusRemote> {

    override fun get(): OrderStatusRemote {
        val api = apiProvider.get()
        val parameter = parameterProvider.get()
        val handler = handlerProvider.get()
        // Each call returns a fresh OrderStatusRemoteImpl, with dependencies passed in constructor
        // order.
        return OrderStatusRemoteImpl(api, parameter, handler)
    }
}
