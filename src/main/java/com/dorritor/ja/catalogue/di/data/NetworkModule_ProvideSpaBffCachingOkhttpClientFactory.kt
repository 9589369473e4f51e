/*
 * Derives a caching OkHttpClient from the injected base client by adding a disk response cache in
 * the injected directory.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.io.File
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.OkHttpClient

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class NetworkModule_ProvideSpaBffCachingOkhttpClientFactory(
    @JvmField val baseClientProvider: Provider<OkHttpClient>,
    @JvmField val cacheDirProvider: Provider<File>
) : Factory<OkHttpClient> {
    override fun get(): OkHttpClient {
        val baseClient = baseClientProvider.get()
        val cacheDir = cacheDirProvider.get()
        // 10 MiB response cache
        val cache = Cache(cacheDir, 10485760L)
        // newBuilder() copies the base client's settings and interceptors and shares its
        // connection pool and dispatcher. The base client itself stays unchanged.
        val builder = baseClient.newBuilder()
        builder.cache(cache)
        return builder.build()
    }
}
