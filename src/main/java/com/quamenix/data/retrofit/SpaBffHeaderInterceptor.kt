/*
 * Adds platform, app-version, client-id, session and user-agent headers to each request, plus a
 * canary cookie when the endpoint is a canary one. It also forces httpFailure=true on native-app
 * v5 URLs. After the call, the session id and access token from the response headers are compared
 * with the values read before the request and saved to AccountPreferences when they changed, so
 * later requests pick them up.
 */
package com.quamenix.data.retrofit

import android.app.Application
import android.os.Build
import com.quamenix.data.Endpoint
import com.quamenix.data.common.UserAgentProvider
import com.quamenix.data.preferences.AccountPreferences
import okhttp3.Interceptor
import okhttp3.Response

class SpaBffHeaderInterceptor(
    private val application: Application,
    private val accountPreferences: AccountPreferences,
    private val userAgentProvider: UserAgentProvider,
    private val endpoint: Endpoint
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A missing session id becomes empty, which later keeps the Fr-App-Session-Id header off
        // the request.
        val sessionId = accountPreferences.sessionId ?: ""
        val platformVersion = Build.VERSION.RELEASE
        val appVersion = application.packageManager
            .getPackageInfo(application.packageName, 0)
            .versionName ?: ""
        val accessToken = accountPreferences.getAccessToken() ?: ""
        val userAgent = userAgentProvider.userAgent()
        val request = chain.request()
        var replacedUrl = request.url
        // native-app v5 requests always carry an httpFailure query parameter
        val path: String = request.url.toUri().path
        if (path.contains("native-app/v5")) {
            val httpFailure = replacedUrl.queryParameter("httpFailure")
            // An existing non-empty httpFailure value is kept; only a missing or empty one leads
            // to adding true.
            if (httpFailure.isNullOrEmpty()) {
                replacedUrl = replacedUrl.newBuilder()
                    .addQueryParameter("httpFailure", "true")
                    .build()
            }
        }
        val code = endpoint.resolveRegionCode()

        // Region code uk is sent as gb in the client id, e.g. <brand>.gb.native-app.android.
        // Method and body are carried over while the URL is replaced by the possibly extended one.
        val builder = request.newBuilder()
            .header("accept", "application/json")
            .header("Fr-App-Platform", "Android-mobile")
            .header("Fr-App-Platform-Version", platformVersion)
            .header("Fr-App-Version", appVersion)
            .header(
                "X-FR-Clientid",
                "${endpoint.brand}.${if (code == "uk") "gb" else code}.native-app.android"
            )
            .method(request.method, request.body)
            .url(replacedUrl)

        if (sessionId.isNotEmpty()) {
            builder.header("Fr-App-Session-Id", sessionId)
        }
        if (userAgent.isNotEmpty()) {
            builder.header("User-Agent", userAgent)
        }

        // A cookie is added only for canary endpoints. jp also sets a stage flag, while us and kr
        // use /code as the cookie path.
        when (code) {
            "jp" -> if (endpoint is Endpoint.ProductionCanary || endpoint is Endpoint.StagingCanary) {
                builder.addHeader("Cookie", "marty_flag=canary;stage_flag=s4v1;path=/jp/")
            }
            "us", "kr" -> if (endpoint is Endpoint.ProductionCanary || endpoint is Endpoint.StagingCanary) {
                builder.addHeader("Cookie", "marty_flag=canary;path=/$code;SameSite=None;Secure")
            }
            else -> {
                // Unknown codes fall back to NOT_SET. Regions flagged euMinorCountry get an eu-
                // prefixed path, e.g. Path=/eu-xx.
                val region = Endpoint.SupportedRegion.values().firstOrNull { it.code == code }
                    ?: Endpoint.SupportedRegion.NOT_SET
                val cookiePath = if (region.euMinorCountry) "eu-$code" else code
                if (endpoint is Endpoint.StagingCanary || endpoint is Endpoint.ProductionCanary) {
                    builder.addHeader("Cookie", "marty_flag=canary; Path=/$cookiePath; SameSite=None; Secure")
                }
            }
        }

        val response = chain.proceed(builder.build())

        val responseHeaders = response.headers
        val newSessionId = responseHeaders["Fr-App-Session-Id"]
        val newAccessToken = responseHeaders["Authorization"]

        // Only a non-empty session id that differs from the one sent is stored.
        if (newSessionId != null && newSessionId.isNotEmpty() && sessionId != newSessionId) {
            accountPreferences.putSessionId(newSessionId)
        }

        // Any non-null Authorization header that differs from the token read before the call
        // replaces the stored token.
        if (newAccessToken != null && accessToken != newAccessToken) {
            accountPreferences.putAccessToken(newAccessToken)
        }

        return response
    }
}
