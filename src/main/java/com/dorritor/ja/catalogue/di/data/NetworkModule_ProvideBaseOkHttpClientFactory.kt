package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class NetworkModule_ProvideBaseOkHttpClientFactory(
    @JvmField val loggingInterceptorProvider: dagger.internal.Provider<Interceptor>,
    @JvmField val networkInterceptorProvider: Provider<Interceptor>,
    @JvmField val apiCacheInterceptorProvider: Provider<Interceptor>
) : Factory<OkHttpClient> {
    /**
     * Builds the shared client the SpaBff clients derive from via newBuilder, so settings here
     * carry into them.
     */
    override fun get(): OkHttpClient {
        val networkInterceptor = networkInterceptorProvider.get()
        val apiCacheInterceptor = apiCacheInterceptorProvider.get()
        // The logging interceptor is resolved but not attached to the client
        loggingInterceptorProvider.get()
        val builder = OkHttpClient.Builder()
        // Redirects are not followed on the client every SpaBff client inherits.
        builder.followRedirects(false)
        builder.followSslRedirects(false)
        val unit = TimeUnit.SECONDS
        // Three 30-second limits: connect, read and write.
        builder.connectTimeout(30L, unit)
        builder.readTimeout(30L, unit)
        builder.writeTimeout(30L, unit)
        // The network interceptor is an application interceptor; the cache interceptor is a
        // network interceptor.
        builder.addInterceptor(networkInterceptor)
        builder.addNetworkInterceptor(apiCacheInterceptor)
        return builder.build()
    }
}
