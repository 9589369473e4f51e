package com.quamenix.data.common

import com.quamenix.data.common.entity.SpaErrorResponse
import com.google.gson.Gson
import retrofit2.adapter.rxjava3.Result

/**
 * Turns a failed Retrofit result into a Throwable for the caller's error path.
 */
class ApiErrorHandler(private val gson: Gson) {

    fun toThrowable(result: Result<out Any>): Throwable {
        return result.response()?.let { previous ->
            val r = previous.raw()
            // Only a non-successful HTTP response yields a SpaException carrying the status and
            // the error code parsed from the body.
            if (!r.c()) {
                val body = previous.errorBody()?.e()

                val errorResponse = gson.e(SpaErrorResponse::class.java, body)
                return SpaException(
                    httpStatusCode = r.d,
                    errorResponse?.error?.code,
                    null,
                )
            }
            // A response that reports success still yields a plain Exception here.
            return Exception()
        } ?: result.error() ?: Exception()
    }
}
