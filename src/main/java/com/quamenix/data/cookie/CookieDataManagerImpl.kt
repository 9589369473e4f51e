/*
 * Wraps the platform CookieManager so that each cookie change runs only when the returned
 * Completable or Single is subscribed. Region and environment preferences are read only by
 * trySetMartyFlag. That method acts at once on the calling thread and also turns on cookie and
 * third-party cookie acceptance for its WebView.
 */
package com.quamenix.data.cookie

import android.webkit.CookieManager
import android.webkit.WebView
import com.quamenix.data.preferences.EnvironmentPreferences
import com.quamenix.data.preferences.RegionPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CookieDataManagerImpl(
    internal val cookieManager: CookieManager,
    private val regionPreferences: RegionPreferences,
    private val environmentPreferences: EnvironmentPreferences
) : CookieDataManager {

    override fun setAcceptCookie(accept: Boolean): Completable {
        return Completable.fromAction {
            cookieManager.setAcceptCookie(accept)
        }
    }

    override fun setCookie(url: String, value: String): Completable {
        return Completable.fromAction {
            cookieManager.setCookie(url, value)
        }
    }

    /**
     * Pairs urls and values by index, so a values list shorter than urls throws
     * IndexOutOfBoundsException on subscription, and extra values are ignored.
     */
    override fun setCookies(urls: List<String>, values: List<String>): Completable {
        return Completable.fromAction {
            urls.forEachIndexed { index, url ->
                cookieManager.setCookie(url, values[index])
            }
        }
    }

    override fun getCookie(url: String): Single<String> {
        return Single.fromCallable { cookieManager.getCookie(url) }
    }

    override fun removeAllCookies(): Completable {
        return Completable.fromAction { cookieManager.removeAllCookies(null) }
    }

    override fun trySetMartyFlag(webView: WebView, url: String) {
        val env = environmentPreferences.get()
        if (env == "3" || env == "1") {
            //Set cookie for canary
            if (!cookieManager.acceptCookie()) {
                cookieManager.setAcceptCookie(true)
            }
            // The path comes from the stored region, so a region of "jp" scopes the cookie to
            // "/jp".
            cookieManager.setCookie(
                url,
                "marty_flag=canary; " + "path=/${regionPreferences.get()}; SameSite=None; Secure"
            )
            // Third-party acceptance is set per WebView, so it is enabled only on the one passed
            // in.
            if (!cookieManager.acceptThirdPartyCookies(webView)) {
                cookieManager.setAcceptThirdPartyCookies(webView, true)
            }
        }
    }
}
