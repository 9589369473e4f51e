// Stand-in for the waiting-room service that the SDK com.wellaren.androidsdk asks (an outside web
// service): a local HTTP server on 127.0.0.1. The SDK is pointed at it by the system property
// wellaren.baseUrl (QueueITEngine.BASE_URL_PROPERTY).
package waitingroom;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.wellaren.androidsdk.QueueITEngine;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Decides per customer and event, from a table of "customerId/eventId" to "pass", "disabled" or
 * "queue:SECONDS", whether a visitor passes (with a token), finds the queue disabled (with a token),
 * or waits in the queue: the queue page refreshes itself each second and, once the visitor's wait is
 * over, leads to /passed?token=... A queue id the server doesn't know (e.g. after a restart) leads
 * to /restart; the page's "leave" link leads to /closed.
 */
public final class WaitingRoomServer {
  private final Map<String, String> events;
  /** Queue id -> "customerId/eventId" and the time (ms) from which the visitor may pass. */
  private final Map<String, String> visitorEvent = new ConcurrentHashMap<>();
  private final Map<String, Long> visitorPassAt = new ConcurrentHashMap<>();
  private final HttpServer server;

  public WaitingRoomServer(int port, Map<String, String> events) throws IOException {
    this.events = events;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/tryPass", this::tryPass);
    server.createContext("/queue", this::queue);
    server.start();
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void tryPass(HttpExchange exchange) throws IOException {
    Map<String, String> query = query(exchange);
    String key = query.get("customerId") + "/" + query.get("eventId");
    String mode = events.get(key);
    if (mode == null) {
      send(exchange, 404, "text/plain", "unknown event " + key);
    } else if (mode.equals("pass") || mode.equals("disabled")) {
      String type = mode.equals("pass") ? "passed" : "disabled";
      send(exchange, 200, "application/json", "{\"redirectType\":\"" + type + "\",\"queueItToken\":\""
          + token(query.get("eventId"), UUID.randomUUID().toString()) + "\"}");
    } else {
      String queueUrl = url() + "/queue?c=" + enc(query.get("customerId")) + "&e=" + enc(query.get("eventId"))
          + "&l=" + enc(query.get("language"));
      send(exchange, 200, "application/json", "{\"redirectType\":\"queue\",\"redirectUrl\":\"" + queueUrl + "\"}");
    }
  }

  /** Without q: a new visitor joins the queue of event e. With q: the visitor's place. */
  private void queue(HttpExchange exchange) throws IOException {
    Map<String, String> query = query(exchange);
    String key = query.get("c") + "/" + query.get("e");
    String mode = events.get(key);
    String id = query.get("q");
    if (mode == null || !mode.startsWith("queue:")) {
      send(exchange, 404, "text/plain", "no queue for " + key);
      return;
    }
    if (id == null) {
      id = UUID.randomUUID().toString();
      visitorEvent.put(id, key);
      visitorPassAt.put(id, System.currentTimeMillis() + 1000L * Long.parseLong(mode.substring(6)));
      redirect(exchange, url() + "/queue?c=" + enc(query.get("c")) + "&e=" + enc(query.get("e"))
          + "&l=" + enc(query.get("l")) + "&q=" + id);
      return;
    }
    Long passAt = visitorPassAt.get(id);
    if (passAt == null || !key.equals(visitorEvent.get(id))) {
      redirect(exchange, url() + "/restart");
    } else if (System.currentTimeMillis() >= passAt) {
      visitorPassAt.remove(id);
      visitorEvent.remove(id);
      redirect(exchange, url() + "/passed?token=" + enc(token(query.get("e"), id)));
    } else {
      long seconds = (passAt - System.currentTimeMillis() + 999) / 1000;
      String language = query.get("l") == null ? "" : query.get("l").replaceAll("[^A-Za-z-]", "");
      send(exchange, 200, "text/html", "<!DOCTYPE html><html lang=\"" + language + "\"><head>"
          + "<meta http-equiv=\"refresh\" content=\"1\"><title>Waiting room</title></head><body>"
          + "<p>You are in the queue. Estimated wait: " + seconds + " s.</p>"
          + "<p><a href=\"" + url() + "/closed\">Leave the queue</a></p></body></html>");
    }
  }

  private static String token(String eventId, String queueId) {
    return "e_" + eventId + "~q_" + queueId + "~ts_" + System.currentTimeMillis() / 1000;
  }

  private static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> map = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    if (raw == null) return map;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return map;
  }

  private static String enc(String value) {
    return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
  }

  private static void redirect(HttpExchange exchange, String location) throws IOException {
    exchange.getResponseHeaders().set("Location", location);
    exchange.sendResponseHeaders(302, -1);
    exchange.close();
  }

  private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
    exchange.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /**
   * Arguments: port (default 8090; 0 picks a free one) and the events file (default
   * stubs/waitingroom/events.properties).
   */
  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(args.length > 1 ? args[1] : "stubs/waitingroom/events.properties")) {
      properties.load(in);
    }
    Map<String, String> events = new HashMap<>();
    for (String name : properties.stringPropertyNames()) events.put(name, properties.getProperty(name).trim());
    WaitingRoomServer server = new WaitingRoomServer(port, events);
    // points the SDK at this server when it runs in the same process (the start command)
    System.setProperty(QueueITEngine.BASE_URL_PROPERTY, server.url());
    System.out.println("waiting-room server at " + server.url() + " (SDK setting: -D" + QueueITEngine.BASE_URL_PROPERTY + "=" + server.url() + ")");
  }
}
