/*
 * Gives matching API responses a fixed cache lifetime in seconds. The request goes out unchanged.
 * The response is then checked against three ordered groups of regex patterns kept in the
 * companion object, and the first match sets the max-age. If nothing matches, the server's
 * response is returned as it came.
 */
package com.quamenix.data.retrofit

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Apply response cache to target BFF/SPA-BFF APIs.
 */
internal class ApiCacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestPath = request.url.encodedPath
        // The question-mark prefix lets patterns that contain a literal ?path= match the joined
        // path-plus-query string.
        val requestQuery = "?" + request.url.query
        val response = chain.proceed(request)

        // Category-menu patterns are tried first, against path plus query. API patterns come next,
        // against the path alone, and CMS patterns last, against the query alone. Within each map
        // the first key in declaration order wins, because mapOf keeps insertion order. find()
        // matches anywhere, so only keys ending in $ are anchored. Example:
        // /jp/api/native-app/v5/jp/products/X1/price-groups/01/stock fails products$ and
        // price-groups/[0-9]{2}$ but hits the stock entry, giving 30 seconds.
        val timeToLive = categoryMenuTtls.keys.find { it.toPattern().matcher(requestPath + requestQuery).find() }?.let { categoryMenuTtls[it] }
            ?: apiPathTtls.keys.find { it.toPattern().matcher(requestPath).find() }?.let { apiPathTtls[it] }
            ?: cmsPathTtls.keys.find { it.toPattern().matcher(requestQuery).find() }?.let { cmsPathTtls[it] }

        if (timeToLive != null) {
            val cacheControl = CacheControl.Builder()
                .maxAge(timeToLive, TimeUnit.SECONDS)
                .build()

            return response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header(
                    "Cache-Control",
                    cacheControl.toString()
                )
                .build()
        }

        return response
    }

    private companion object {
        private val apiPathTtls = mapOf(
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/products" to 5 * 60,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/stores" to 5 * 60,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/recommendedStores" to 24 * 60 * 60,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/products/details" to 1 * 60,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/inventories/l2s" to 30,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/inventories/stores" to 5 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/uqpay/migration/eligible" to 30 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/styles" to 20 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products$" to 5 * 60,
            "/[a-z]{2}/api/typeahead-proxy/v1/[a-z]{2}/trending-words" to 60 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/l2s/.+/stores" to 5 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/stores/[0-9]{6}" to 5 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}/stores/stock" to 5 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}/stock" to 30,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}$" to 1 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms/membership-banners" to 60 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/layouts" to 30 * 60,
        )

        private val cmsPathTtls = mapOf(
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fwomen." to 5 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fmen." to 5 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fkids." to 5 * 60,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fbaby." to 5 * 60,
        )

        private val categoryMenuTtls = mapOf(
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fapp%2F.+-categorymenu" to 24 * 60 * 60
        )
    }
}
