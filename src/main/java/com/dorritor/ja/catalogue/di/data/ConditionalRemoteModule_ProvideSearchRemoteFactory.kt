/*
 * Creates a SearchRemote from the search web API interface, the API parameter and the API error
 * handler. Each get reads the three providers and returns a new remote.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.search.SearchRemote
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class ConditionalRemoteModule_ProvideSearchRemoteFactory(
    @JvmField val searchWebApiProvider: dagger.internal.Provider<SearchRemote.WebApi>,
    @JvmField val apiParameterProvider: Provider<ApiParameter>,
    @JvmField val webApiErrorHandlerProvider: Provider<ApiErrorHandler>
) : Factory<SearchRemote> {
    override fun get(): SearchRemote {
        val searchWebApi = searchWebApiProvider.get()
        val apiParameter = apiParameterProvider.get()
        val webApiErrorHandler = webApiErrorHandlerProvider.get()
        // Arguments are positional: web API, then parameter, then error handler.
        return SearchRemote(searchWebApi, apiParameter, webApiErrorHandler)
    }
}
