/*
 * An OkHttp interceptor that checks the active network before every request. It passes the request
 * down the chain when connected, and otherwise throws NetworkNotAvailableException carrying the
 * request URL.
 */
package com.dorritor.ja.catalogue.util

import android.net.ConnectivityManager
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor(
    private val connectivityManager: ConnectivityManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo counts as disconnected.
        val isConnected = connectivityInfo?.isConnected ?: false

        val request = chain.request()

        return when {
            isConnected -> chain.proceed(request)
            else -> throw NetworkNotAvailableException(request.url.toString())
        }
    }
}
