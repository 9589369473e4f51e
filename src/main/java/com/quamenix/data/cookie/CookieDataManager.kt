/*
 * Declares the cookie operations the app uses, mostly as deferred RxJava Completable or Single
 * results, plus one direct call that prepares a WebView request.
 */
package com.quamenix.data.cookie

import android.webkit.WebView
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CookieDataManager {
    fun setAcceptCookie(accept: Boolean): Completable

    fun setCookie(url: String, value: String): Completable

    fun setCookies(urls: List<String>, values: List<String>): Completable

    fun getCookie(url: String): Single<String>

    fun removeAllCookies(): Completable

    fun trySetMartyFlag(webView: WebView, url: String)
}
