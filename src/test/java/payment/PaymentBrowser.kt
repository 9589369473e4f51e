package payment

import android.app.Activity
import android.text.Html
import android.view.ViewGroup
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * Plays the browser of the SDK's web views (Robolectric's WebView loads nothing): posts the page's
 * auto-submit form over HTTPS and hands the answer's address to the screen's WebViewClient; when the screen
 * loads it (the 3-D Secure term page), fetches it and reports it to the client and the JavaScript callback.
 */
object PaymentBrowser {

    fun submitPage(activity: Activity) {
        val webView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        val shadow = shadowOf(webView)
        val html = shadow.lastLoadDataWithBaseURL.data
        val action = unescape(Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1])
        val form = Regex("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").findAll(html)
            .joinToString("&") { enc(unescape(it.groupValues[1])) + "=" + enc(unescape(it.groupValues[2])) }
        val post = URL(action).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { it.write(form.toByteArray()) }
        val location = post.getHeaderField("Location")
        post.disconnect()
        val client = shadow.webViewClient
        if (client.shouldOverrideUrlLoading(webView, location)) return
        val page = (URL(location).openConnection() as HttpURLConnection).inputStream.use { String(it.readBytes()) }
        client.onPageFinished(webView, location)
        val pre = Regex("<pre>(.*)</pre>").find(page)!!.groupValues[1]
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(Html.fromHtml(pre, 0).toString()))
    }

    private fun unescape(s: String) = s.replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<")
        .replace("&gt;", ">").replace("&amp;", "&")

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
}
