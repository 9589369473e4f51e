/*
 * Rx operators for SPA network calls. The handleSPAResult operators unwrap successful bodies and
 * turn failures into SpaException or the handler's throwable. The handleAuthError operators
 * replace a 401 with error code 201 by a stream the caller builds. The auth operators only
 * recognise SpaException, so they must sit downstream of the result operators in a chain.
 */
package com.quamenix.data.common

import android.util.Log
import com.quamenix.data.common.entity.SPABFFResponse
import com.quamenix.data.common.entity.SpaErrorResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection
import retrofit2.HttpException
import retrofit2.adapter.rxjava3.Result

/**
 * With checkAuth false every error passes through unchanged. Errors from the retry itself are not
 * handled again by this operator, so a second 401 reaches the subscriber.
 */
internal fun Completable.handleAuthErrorCompletable(
    checkAuth: Boolean,
    callingFunction: () -> Completable
): Completable {
    return this.onErrorResumeNext { error ->
        if (checkAuth && error is SpaException) {
            // 401 with SPA error code 201 runs the retry the callback builds instead of failing
            if (error.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED &&
                error.errorCode == 201
            ) {
                // The retry is built and subscribed when the resumed Completable is subscribed, so
                // the stream ends as the retry ends.
                Completable.defer(callingFunction)
            } else {
                Completable.error(error)
            }
        } else {
            Completable.error(error)
        }
    }
}


internal fun <T : Any> Single<T>.handleAuthErrorSingle(
    checkAuth: Boolean,
    callingFunction: () -> Single<T>
): Single<T> {
    // Same rule as the Completable version; only the error path is touched, never a success.
    return this.onErrorResumeNext { error ->
        if (checkAuth && error is SpaException) {
            // 401 with SPA error code 201 runs the retry the callback builds instead of failing
            if (error.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED &&
                error.errorCode == 201
            ) {
                // The retry's value (or error) is what this Single emits.
                Single.defer(callingFunction)
            } else {
                Single.error(error)
            }
        } else {
            Single.error(error)
        }
    }
}

internal fun Completable.handleSPAResultCompletable(
    handler: ApiErrorHandler
): Completable {
    return this.onErrorResumeNext { error ->
        val exception =
            if (error is HttpException) {
                // When the error body yields no error code, errorCode is null, which the auth
                // retry never matches; the HttpException stays as the cause.
                SpaException(
                    statusCode = error.code(),
                    errorCode = handler.gson
                        .fromJson(
                            error.response()?.errorBody()?.string() ?: "",
                            SpaErrorResponse::class.java
                        )?.error?.code,
                    cause = error
                )
            } else {
                // Non-HTTP errors, such as I/O failures, are re-emitted as they are.
                error
            }

        return@onErrorResumeNext Completable.error(exception)
    }
}

internal fun <T : SPABFFResponse> Single<Result<T>>.handleSPAResultSingle(
    handler: ApiErrorHandler
): Single<T> {
    return this.flatMap { result ->
        val response = result.response()
        val body = response?.body()
        val error = result.error()
        if (error == null) {
            // A Result with no error always holds a response, so the assertion holds.
            val raw = response!!.raw()
            // Only a 2xx with a non-null body succeeds; other statuses and empty bodies fall
            // through to handler.toThrowable.
            if (raw.isSuccessful && body != null) {
                val request = raw.request
                val networkResponse = raw.networkResponse
                if (networkResponse != null) {
                    Log.d("onResponse", "response is from NETWORK... " + request.url)
                } else if (raw.cacheResponse != null && networkResponse == null) {
                    Log.d("onResponse", "response is from CACHE... " + request.url)
                }
                return@flatMap Single.just(body)
            }
        }
        // A transport failure has no response, so the error's text is logged instead of a URL.
        Log.d("onResponse", "response is ERROR... " + (response?.raw()?.request?.url ?: error.toString()))
        Single.error(handler.toThrowable(result))
    }
}
