/*
 * OkHttp interceptor type that plugs into a client's request-processing chain.
 */
package com.quamenix.data.retrofit

import okhttp3.Interceptor
import okhttp3.Response

internal class AppBffHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        throw NullPointerException()
    }
}
