/*
 * Reads the SpaBff base URL from the injected Endpoint and exposes it as a String binding.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.Endpoint
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class NetworkModule_ProvideSpaBffBaseUrlFactory(
    @JvmField val endpointProvider: Provider<Endpoint>
) : Factory<String> {
    override fun get(): String {
        // The Endpoint is resolved from its provider on every call, and nothing is cached in this
        // factory.
        val baseUrl = endpointProvider.get().spaBffBaseUrl
        // Preconditions.checkNotNullFromProvides is applied to the base URL before it is returned.
        Preconditions.checkNotNullFromProvides(baseUrl)
        // A null baseUrl makes the check above throw NullPointerException, so only a non-null URL
        // reaches this return.
        return baseUrl
    }
}
