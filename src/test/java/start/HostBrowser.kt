package start

import android.app.Activity
import android.text.Html
import android.view.ViewGroup
import android.webkit.WebView
import com.wellaren.androidsdk.QueueActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * Plays the browser of the program's web-view screens (Robolectric's WebView loads nothing), for the tests and
 * the start command alike.
 */
object HostBrowser {

    /** The screen's own web view, its whole content. */
    fun webViewOf(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? WebView

    /** Passes the page of a payment SDK screen or the waiting room. */
    fun play(activity: Activity) = if (activity is QueueActivity) followQueuePage(activity) else submitPaymentPage(activity)

    /**
     * A payment SDK screen: posts the page's auto-submit form over HTTPS and hands the answer's address to the
     * screen's WebViewClient; when the screen loads it (the 3-D Secure term page), fetches it and reports it to the
     * client and the JavaScript callback.
     */
    fun submitPaymentPage(activity: Activity) {
        val webView = webViewOf(activity)!!
        val shadow = shadowOf(webView)
        // The payment screen puts its auto-submit form into the page it loads with a base URL.
        val html = shadow.lastLoadDataWithBaseURL.data
        // The action is HTML-escaped in the page, e.g. "?a=1&amp;b=2" gives "?a=1&b=2".
        val action = unescape(Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1])
        // Each name and value is unescaped, then URL-encoded, e.g. "a b&c" becomes "a+b%26c".
        val form = Regex("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").findAll(html)
            .joinToString("&") { enc(unescape(it.groupValues[1])) + "=" + enc(unescape(it.groupValues[2])) }
        val post = URL(action).openConnection() as HttpURLConnection
        // The redirect is not followed, because its Location is the address the WebViewClient has
        // to see.
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { it.write(form.toByteArray()) }
        val location = post.getHeaderField("Location")
        post.disconnect()
        val client = shadow.webViewClient
        // When the client takes the address over, the page is not loaded.
        if (client.shouldOverrideUrlLoading(webView, location)) return
        val page = (URL(location).openConnection() as HttpURLConnection).inputStream.use { String(it.readBytes()) }
        client.onPageFinished(webView, location)
        // evaluateJavascript hands its value back as a JSON string, so the page's text is
        // unescaped and then quoted.
        val pre = Regex("<pre>(.*)</pre>").find(page)!!.groupValues[1]
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(Html.fromHtml(pre, 0).toString()))
    }

    /**
     * The waiting room: follows the server's redirects and the queue page's refresh, handing each address to the
     * screen's WebViewClient, until the SDK takes over and the screen finishes (at most a minute).
     */
    fun followQueuePage(activity: Activity) {
        val webView = webViewOf(activity)!!
        val client = shadowOf(webView).webViewClient
        var url = shadowOf(webView).lastLoadedUrl
        val deadline = System.currentTimeMillis() + 60_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            // A 302 gives the next address. Any other answer must be the refresh page, which is
            // asked for again after 300 ms.
            if (connection.responseCode == 302) url = connection.getHeaderField("Location")
            else check(connection.inputStream.readBytes().decodeToString().contains("http-equiv=\"refresh\"")).also { Thread.sleep(300) }
            // A screen that loads a page itself (the queue page anew after a restart) is followed there.
            if (client.shouldOverrideUrlLoading(webView, url)) url = shadowOf(webView).lastLoadedUrl
        }
    }

    /**
     * &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and not "<".
     */
    private fun unescape(s: String) = s.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<")
        .replace("&gt;", ">").replace("&amp;", "&")

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
}
