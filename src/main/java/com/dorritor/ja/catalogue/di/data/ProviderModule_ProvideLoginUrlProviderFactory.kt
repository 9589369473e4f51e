/*
 * Builds a LoginUrlProvider from three dependencies: the login scheme string, an Endpoint and an
 * ApiParameter. The scheme comes from the concrete StringsModule factory rather than a generic
 * Provider, so its resource lookup runs again on each get call.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.Endpoint
import com.quamenix.data.common.ApiParameter
import com.dorritor.ja.catalogue.screen.login.LoginUrlProvider
import com.dorritor.ja.catalogue.screen.login.LoginUrlProviderImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ProviderModule_ProvideLoginUrlProviderFactory(
    val loginSchemeProvider: StringsModule_ProvideLoginSchemeFactory,
    val endpointProvider: Provider<Endpoint>,
    val apiParameterProvider: Provider<ApiParameter>
) : Factory<LoginUrlProvider> {

    override fun get(): LoginUrlProvider {
        val loginScheme = loginSchemeProvider.get()
        val endpoint = endpointProvider.get()
        val apiParameter = apiParameterProvider.get()
        // A new LoginUrlProviderImpl is created per call; no scoping or caching happens here.
        return LoginUrlProviderImpl(loginScheme, endpoint, apiParameter)
    }
}
