/*
 * Creates an AccountRemoteV2 from its Retrofit API interface, the shared API parameter and the API
 * error handler. Each get reads all three providers and constructs a new remote without caching
 * it.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.account.AccountRemoteV2
import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class ConditionalRemoteModule_ProvideAccountRemoteV2Factory(
    @JvmField val accountRemoteV2ApiProvider: dagger.internal.Provider<AccountRemoteV2.Api>,
    @JvmField val webApiParameterProvider: Provider<ApiParameter>,
    @JvmField val webApiErrorHandlerProvider: Provider<ApiErrorHandler>
) : Factory<AccountRemoteV2> {
    override fun get(): AccountRemoteV2 {
        val accountRemoteV2Api = accountRemoteV2ApiProvider.get()
        val webApiParameter = webApiParameterProvider.get()
        val webApiErrorHandler = webApiErrorHandlerProvider.get()
        return AccountRemoteV2(accountRemoteV2Api, webApiParameter, webApiErrorHandler)
    }
}
