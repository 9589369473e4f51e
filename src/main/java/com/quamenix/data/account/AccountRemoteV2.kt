/*
 * Declares the Retrofit HTTP calls for login, the web view session, logout and linkage lookups,
 * each under a region and locale path. It keeps them together with an ApiParameter and an
 * ApiErrorHandler for the code that issues the calls.
 */
package com.quamenix.data.account

import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResultSpa
import com.quamenix.data.account.entity.AccountLinkageWithPayInfoResult
import com.quamenix.data.account.entity.AuthenticationCode
import com.quamenix.data.account.entity.WebViewSessionItem
import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.common.entity.SPAResponseT

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import org.json.JSONObject

import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class AccountRemoteV2(val api: Api,
                      val apiParameter: ApiParameter,
                      val handler: ApiErrorHandler) {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path. For
     * example, loginWeb with region "jp" and locale "en" requests jp/api/native-app/v5/en/login.
     */
    interface Api {
        /**
         * Wrapping the response in the retrofit2 Result type makes HTTP and network failures
         * arrive as a successful Single value that holds the error. Callers must therefore check
         * the Result rather than rely on onError.
         */
        @POST("{region}/api/native-app/v5/{locale}/login")
        fun loginWeb(@Path("region") region: String,
                     @Path("locale") locale: String,
                     @Body code: AuthenticationCode,
                     @Query("httpFailure") httpFailure: Boolean): Single<Result<Account>>

        @POST("{region}/api/native-app/v5/{locale}/webview-session")
        fun webViewSession(@Path("region") region: String,
                           @Path("locale") locale: String,
                           @Body webViewSessionItem: WebViewSessionItem): Single<Result<JSONObject>>

        /**
         * Unlike the other calls, this one returns a bare Completable. A non-2xx response or a
         * network failure therefore ends it through onError, and no response body is read.
         */
        @DELETE("{region}/api/native-app/v5/{locale}/linkages")
        fun logout(@Path("region") region: String,
                   @Path("locale") locale: String,
                   @Query("isUQPayEnabled") isUQPayEnabled: Boolean,
                   @Query("httpFailure") httpFailure: Boolean): Completable

        @GET("{region}/api/native-app/v5/{locale}/linkages")
        fun linkage(@Path("region") region: String,
                    @Path("locale") locale: String): Single<Result<SPAResponseT<List<AccountLinkageResultSpa>>>>

        @GET("{region}/api/native-app/v5/{locale}/uqpay/linkage")
        fun linkageWithPayInfo(@Path("region") region: String,
                               @Path("locale") locale: String): Single<Result<SPAResponseT<AccountLinkageWithPayInfoResult>>>
    }
}
