package com.dorritor.ja.catalogue.di.data

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A thread-safe Retrofit factory for service API.
 *
 * @param callAdapterFactory the [RxJava3CallAdapterFactory] added to each instance
 * @param converterFactory the [GsonConverterFactory] added to each instance
 */
class RetrofitFactory(
    val callAdapterFactory: RxJava3CallAdapterFactory
    , val converterFactory: GsonConverterFactory
) {
    /**
     * Keyed by client and base URL together; every access goes through
     * synchronized(retrofitCache), because LinkedHashMap is not thread-safe on its own.
     */
    val retrofitCache = LinkedHashMap<CacheKey, Retrofit>()

    /**
     * Gets the cached [Retrofit] instance, creating it if needed.
     *
     * @param okHttpClient the [OkHttpClient] used by the instance
     * @param baseUrl entry location for service API
     */
    fun getRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {

        val key = CacheKey(okHttpClient, baseUrl)

        // The lock covers both the lookup and the build, so two threads asking for the same key
        // never build two instances.
        return synchronized(retrofitCache) {
            // Entries are never evicted, so the map grows with each distinct client and URL pair.
            retrofitCache.getOrPut(key) { buildRetrofit(okHttpClient, baseUrl) }
        }
    }

    /**
     * Creates a new [Retrofit] instance.
     *
     * @param okHttpClient the [OkHttpClient] used by the instance
     * @param baseUrl entry location for service API
     */
    fun buildRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        // Retrofit.Builder.baseUrl throws if the URL cannot be parsed.
        return Retrofit.Builder().apply {

            client(okHttpClient)

            baseUrl(baseUrl)

            // The shared adapter and converter are reused by every instance built here.
            addCallAdapterFactory(callAdapterFactory)

            addConverterFactory(converterFactory)

        }.build()
    }

    /**
     * Data-class equality compares the client with OkHttpClient's own equals, which is identity,
     * so an equal but separate client gets its own entry.
     */
    data class CacheKey(val okHttpClient: OkHttpClient, val baseUrl: String)
}
