/*
 * run starts a worker thread that builds the try-pass request and reads the JSON answer. Every
 * listener call is posted to the main thread through mainHandler. When a queue page must be shown,
 * handle stores the engine in the static field active before starting QueueActivity, which takes
 * its listener from there. The options travel in the intent instead. A non-200 status, unreadable
 * JSON or an unknown redirect type becomes SERVER_ERROR, and an I/O failure becomes NETWORK_ERROR.
 */
package com.wellaren.androidsdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Asks the waiting-room service whether the visitor of an event may pass. The answer goes to the
 * listener on the main thread: passed (with a token), queue disabled (with a token), or the queue
 * page, which QueueActivity shows until it ends in a pass.
 */
public class QueueITEngine {
  /** When set (e.g. "http://127.0.0.1:8090"), the service is asked there instead of at the customer's host. */
  public static final String BASE_URL_PROPERTY = "wellaren.baseUrl";
  private static final String TAG = "QueueITEngine";

  /** The engine whose queue page QueueActivity shows. */
  static QueueITEngine active;

  private final Activity activity;
  private final String customerId;
  private final String eventId;
  private final String layoutName;
  private final String language;
  final QueueListener listener;
  private final QueueItEngineOptions options;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public QueueITEngine(Activity activity, String customerId, String eventId, String layoutName,
      String language, QueueListener queueListener, QueueItEngineOptions options) {
    this.activity = activity;
    this.customerId = customerId;
    this.eventId = eventId;
    this.layoutName = layoutName;
    this.language = language;
    this.listener = queueListener;
    this.options = options;
  }

  /** Starts a try-pass off the main thread. */
  public void run() {
    new Thread(this::tryPass, "wellaren-trypass").start();
  }

  static String baseUrl(String customerId) {
    String local = System.getProperty(BASE_URL_PROPERTY);
    // The property is read on every call, so setting or clearing it takes effect on the next
    // try-pass. Without it, customerId becomes part of the host name.
    return local != null ? local : "https://" + customerId + ".wellaren.net";
  }

  private void tryPass() {
    // Uri.Builder percent-encodes each value, so ids or names containing spaces or ampersands
    // arrive intact.
    String url = Uri.parse(baseUrl(customerId) + "/tryPass").buildUpon()
        .appendQueryParameter("customerId", customerId)
        .appendQueryParameter("eventId", eventId)
        .appendQueryParameter("layoutName", layoutName)
        .appendQueryParameter("language", language)
        .build().toString();
    if (options.verbose) Log.v(TAG, options.label + " tryPass " + url);
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      int code = connection.getResponseCode();
      // Any status other than 200 counts as a server error. The error body is appended to the
      // message, or nothing is appended when there is no error stream.
      if (code != HttpURLConnection.HTTP_OK) {
        String message = "HTTP " + code + " " + read(connection.getErrorStream());
        mainHandler.post(() -> listener.onError(Error.SERVER_ERROR, message));
        return;
      }
      JSONObject json = new JSONObject(read(connection.getInputStream()));
      // Upper-casing with Locale.ROOT makes "queue" match QUEUE on any device locale. An unknown
      // value throws IllegalArgumentException, which is caught below.
      RedirectType type = RedirectType.valueOf(json.getString("redirectType").toUpperCase(Locale.ROOT));
      // An absent or JSON-null token becomes Java null, not the text "null".
      String token = json.isNull("queueItToken") ? null : json.getString("queueItToken");
      if (type == RedirectType.DISABLED) {
        mainHandler.post(() -> listener.onQueueDisabled(new QueueDisabledInfo(token)));
        return;
      }
      String redirectUrl = json.isNull("redirectUrl") ? null : json.getString("redirectUrl");
      QueueTryPassResult result = new QueueTryPassResult(customerId, redirectUrl, token, type);
      // handle starts an activity, so it is run on the main thread rather than on this worker
      // thread.
      mainHandler.post(() -> handle(result));
    } catch (IOException e) {
      mainHandler.post(() -> listener.onError(Error.NETWORK_ERROR, e.toString()));
    } catch (JSONException | IllegalArgumentException e) {
      mainHandler.post(() -> listener.onError(Error.SERVER_ERROR, e.toString()));
    }
  }

  private void handle(QueueTryPassResult result) {
    // The choice rests on redirectUrl, not on the type. A QUEUE answer without a URL is reported
    // as passed, and any non-disabled answer with a URL opens the queue page.
    if (result.redirectUrl == null) {
      listener.onQueuePassed(new QueuePassedInfo(result.tryPassToken));
      return;
    }
    listener.onQueueViewWillOpen();
    // This must be set before startActivity, because QueueActivity.onCreate reads the listener
    // here; a later engine replaces it.
    active = this;
    Intent intent = new Intent(activity, QueueActivity.class);
    intent.putExtra(QueueActivity.EXTRA_QUEUE_URL, result.redirectUrl);
    intent.putExtra(QueueActivity.EXTRA_OPTIONS, options);
    activity.startActivity(intent);
  }

  /**
   * Returns "" for a null stream, and try-with-resources closes the stream. All bytes are
   * collected before decoding, so a UTF-8 character split across two buffer reads still decodes
   * correctly.
   */
  private static String read(InputStream in) throws IOException {
    if (in == null) return "";
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
      return out.toString(StandardCharsets.UTF_8.name());
    }
  }
}
