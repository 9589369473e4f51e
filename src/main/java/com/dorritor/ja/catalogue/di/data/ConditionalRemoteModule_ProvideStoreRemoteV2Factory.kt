/*
 * Creates a StoreRemoteV2 from its Retrofit API interface and the API parameter, returning a new
 * instance on each get.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.ApiParameter
import com.quamenix.data.store.StoreRemoteV2
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class ConditionalRemoteModule_ProvideStoreRemoteV2Factory(
    @JvmField val storeRemoteV2ApiProvider: dagger.internal.Provider<StoreRemoteV2.Api>,
    @JvmField val apiParameterProvider: Provider<ApiParameter>
) : Factory<StoreRemoteV2> {
    override fun get(): StoreRemoteV2 {
        val storeRemoteV2Api = storeRemoteV2ApiProvider.get()
        val apiParameter = apiParameterProvider.get()
        // Unlike the account, message and search remotes, no API error handler is passed here.
        return StoreRemoteV2(storeRemoteV2Api, apiParameter)
    }
}
