/*
 * Extends the injected base OkHttpClient with the header interceptor and leaves the base client
 * itself unmodified.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class NetworkModule_ProvideSpaBffOkHttpClientFactory(
    @JvmField val headerInterceptorProvider: dagger.internal.Provider<Interceptor>,
    @JvmField val baseClientProvider: Provider<OkHttpClient>
) : Factory<OkHttpClient> {
    override fun get(): OkHttpClient {
        val baseClient = baseClientProvider.get()
        val headerInterceptor = headerInterceptorProvider.get()
        val builder = baseClient.newBuilder()
        // This interceptor is added after the application interceptors already on the base client.
        // On each request it therefore runs after them and sees any changes they made to the
        // request.
        builder.addInterceptor(headerInterceptor)
        return builder.build()
    }
}
