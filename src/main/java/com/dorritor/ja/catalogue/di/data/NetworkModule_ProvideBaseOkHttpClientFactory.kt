package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.Util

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
        // The builder fields h and i are both set to false on the client every SpaBff client
        // inherits.
        builder.h = false
        builder.i = false
        val unit = TimeUnit.SECONDS
        // Three 30-second limits, converted from seconds by Util.b.
        builder.x = Util.b(30L, unit)
        builder.y = Util.b(30L, unit)
        builder.z = Util.b(30L, unit)
        // The network interceptor goes through a(); the cache interceptor is appended to list d
        // directly.
        builder.a(networkInterceptor)
        builder.d.add(apiCacheInterceptor)
        return builder.build()
    }
}
