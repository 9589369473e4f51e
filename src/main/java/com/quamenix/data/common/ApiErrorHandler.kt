/*
 * Turns a Retrofit RxJava3 Result into a Throwable: an HTTP error becomes a SpaException with the
 * status code and any error code parsed from the JSON error body.
 */
package com.quamenix.data.common

import com.quamenix.data.common.entity.SpaErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.adapter.rxjava3.Result

class ApiErrorHandler(val gson: Gson) {

    fun toThrowable(result: Result<out Any>): Throwable {
        // The returns inside let leave the whole function; with no response, result.error() is
        // used, and if that is null too, a bare Exception.
        return result.response()?.let { response ->
            val rawResponse = response.raw()
            if (!rawResponse.isSuccessful) {
                val body = response.errorBody()?.string()

                val errorResponse = try {
                    gson.fromJson(body, SpaErrorResponse::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                return SpaException(
                    statusCode = rawResponse.code,
                    errorResponse?.error?.code,
                    null,
                )
            }
            return Exception()
        } ?: result.error() ?: Exception()
    }
}
