package com.wellaren.androidsdk;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The waiting room: shows the service's queue page in a web view. The page ends by leading to
 * ".../passed?token=..." (the visitor passes), ".../closed" (the visitor left the queue) or
 * ".../restart" (the queue session was lost: the queue page is loaded anew). Back leaves the room.
 */
public class QueueActivity extends Activity {
  static final String EXTRA_QUEUE_URL = "queueUrl";
  static final String EXTRA_OPTIONS = "options";

  private QueueListener listener;
  private QueueItEngineOptions options;
  private String queueUrl;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads the listener of the engine that opened this activity, so active must be set before
    // startActivity.
    listener = QueueITEngine.active.listener;
    options = getIntent().getParcelableExtra(EXTRA_OPTIONS);
    queueUrl = getIntent().getStringExtra(EXTRA_QUEUE_URL);
    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return onNavigate(view, Uri.parse(url));
      }
    });
    setContentView(webView);
    webView.loadUrl(queueUrl);
  }

  private boolean onNavigate(WebView view, Uri uri) {
    if (options.verbose) Log.v("QueueActivity", options.label + " navigate " + uri);
    // getPath is null for opaque URIs. An empty path matches none of the endings, so the web view
    // loads it.
    String path = uri.getPath() == null ? "" : uri.getPath();
    // Matched by path ending on any host. The token is null when the query has none.
    if (path.endsWith("/passed")) {
      listener.onQueuePassed(new QueuePassedInfo(uri.getQueryParameter("token")));
      finish();
      return true;
    }
    if (path.endsWith("/closed")) {
      listener.onWebViewClosed();
      finish();
      return true;
    }
    if (path.endsWith("/restart")) {
      listener.onSessionRestart();
      // Reloads the original queue URL in the same web view instead of following the link.
      view.loadUrl(queueUrl);
      return true;
    }
    // False lets the web view load every other link itself.
    return false;
  }

  @Override
  public void onBackPressed() {
    // The listener hears about the exit before the activity finishes.
    listener.onUserExited();
    super.onBackPressed();
  }
}
