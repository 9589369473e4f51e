/*
 * OkHttp interceptor that, on each intercepted call, first reads the device's Android release
 * string from Build.VERSION.RELEASE.
 */
package com.quamenix.data.retrofit

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

internal class SpaBffNoSessionHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val platformVersion = Build.VERSION.RELEASE

        throw NullPointerException()
    }
}
