package com.dorritor.ja.catalogue.di.data

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class CacheResponseInterceptor(val mode: Int) :
    Interceptor {

    /**
     * The mode picks one behaviour: 1 rewrites caching, 0 logs the cache source, and any other
     * value logs the status code.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (mode) {
            // Gives responses without caching rules of their own a one-hour max-age.
            1 -> {
                val originalResponse = chain.proceed(chain.request())
                // Leaves the response untouched if the server already sent no-cache, no-store,
                // private or any max-age; maxAgeSeconds is -1 when no max-age is set.
                if (originalResponse.cacheControl.noCache || originalResponse.cacheControl.noStore ||
                    originalResponse.cacheControl.isPrivate || originalResponse.cacheControl.maxAgeSeconds >= 0) {
                    return originalResponse
                }

                val cacheControl = CacheControl.Builder()
                    .maxAge(1, TimeUnit.HOURS)
                    .build()

                // Removes the header before setting it so that exactly one Cache-Control value
                // remains.
                val rewriteOriginalResponse = originalResponse.newBuilder()
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", cacheControl.toString())
                    .build()

                rewriteOriginalResponse
            }
            // Logs whether a response came from the cache or the network.
            0 -> {
                val response = chain.proceed(chain.request())

                if (!response.isSuccessful) {
                    // Only the failure is logged here; the failed response is still passed on
                    // unchanged.
                    Timber.d("response failed...")
                } else {
                    val networkResponse = response.networkResponse
                    val cachedResponse = response.cacheResponse
                    val request = response.request

                    // Both parts being present means a conditional request was revalidated (a 304
                    // merged with the cached copy).
                    if (networkResponse != null && cachedResponse != null) {
                        Timber.d("response from CACHE(304)... ${request.url}")
                    } else if (cachedResponse != null) {
                        Timber.d("response from CACHE... ${request.url}")
                    } else {
                        Timber.d("response from NETWORK... ${request.url}")
                    }
                }

                response
            }
            // Logs the status code of each response.
            else -> {
                val response = chain.proceed(chain.request())

                Timber.d("response STATUS CODE ${response.code}... ${response.request.url}")
                response
            }
        }
    }
}
