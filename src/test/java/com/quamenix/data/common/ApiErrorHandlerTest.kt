/*
 * Checks that ApiErrorHandler turns a Retrofit error response into a SpaException, whether the
 * body is JSON or not, and that such an exception sets off the auth retry.
 */
package com.quamenix.data.common

import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import retrofit2.adapter.rxjava3.Result

class ApiErrorHandlerTest {

    @Test
    fun errorBodyBecomesSpaExceptionThatTriggersTheAuthRetry() {
        val body = """{"status":"nok","error":{"code":201}}""".toResponseBody("application/json".toMediaType())
        // Status 401 comes from the response and code 201 from the error object in its body.
        val error = ApiErrorHandler(Gson()).toThrowable(Result.response(Response.error<Any>(401, body)))

        val spaException = error as SpaException
        assertEquals(401, spaException.statusCode)
        assertEquals(201, spaException.errorCode)

        var retried = false
        // The 401 SpaException makes the extension subscribe to the block's Completable, which
        // sets retried.
        Completable.error(error).handleAuthErrorCompletable(true) {
            Completable.fromAction { retried = true }
        }.blockingAwait()
        assertTrue(retried)
    }

    @Test
    fun errorBodyThatIsNoJsonStillBecomesSpaExceptionWithItsStatus() {
        val body = "<html>Bad gateway</html>".toResponseBody("text/html".toMediaType())
        val error = ApiErrorHandler(Gson()).toThrowable(Result.response(Response.error<Any>(502, body)))

        assertEquals(502, (error as SpaException).statusCode)
    }
}
