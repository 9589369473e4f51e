/*
 * Rx mapping function that unwraps a Retrofit Result. A 2xx response with a body becomes
 * Single.just(body), logging whether it came from network or cache. Anything else throws.
 */
package com.quamenix.data.common

import android.util.Log
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.adapter.rxjava3.Result

internal class HandleResultMapper: Function<Result<Any>, Single<Any>> {
    @Throws(Exception::class)
    override fun apply(result: Result<Any>): Single<Any> {
        val response = result.response()
        val body = response?.body()

        if (result.error() == null) {
            // With no error the Result holds a response, so the assertion holds.
            val networkResponse = response!!.raw().networkResponse
            val raw = response.raw()
            if (raw.isSuccessful && body != null) {
                if (networkResponse != null) Log.d("onResponse", "response is from NETWORK... " + raw.request.url) else if (raw.cacheResponse != null) Log.d("onResponse", "response is from CACHE... " + raw.request.url)
                return Single.just(body)

            }
        }
        // Transport errors, non-2xx statuses and null bodies all end here, and the throw becomes
        // the stream's error.
        throw NullPointerException()
    }


}
