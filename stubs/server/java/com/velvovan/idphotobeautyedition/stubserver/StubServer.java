// Stand-in backend (stubs/server): the app's real server is not available, so this small JDK HTTP
// server with in-memory state serves the endpoints the app and its statistics library call. It is
// compiled for the tests and the start command only, never into the app.
package com.velvovan.idphotobeautyedition.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend on 127.0.0.1. Usage from a test:
 * <pre>
 *   StubServer server = new StubServer(0).start();          // 0 = any free port
 *   System.setProperty("idphoto.server", server.url());     // "http://127.0.0.1:PORT/"
 *   ... drive the app ...
 *   server.paths();  server.received();  server.orders();  server.feedback();
 *   server.stop();
 * </pre>
 * Paths are relative to the base URL, as the app's Retrofit interfaces write them ("user/login").
 */
public final class StubServer {

    /** One request as the server received it. The body is UTF-8 text (multipart bodies are not kept). */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Received(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private static final int MAX_LOGGED_BODY = 64 * 1024;

    private final int requestedPort;
    private final Backend backend = new Backend();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());
    private HttpServer http;
    private ExecutorService executor;

    public StubServer(int port) {
        this.requestedPort = port;
    }

    public synchronized StubServer start() throws IOException {
        if (http != null) return this;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        backend.setBaseUrl(url());
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    public synchronized int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for the "idphoto.server" setting, with the trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---- what tests read -------------------------------------------------------------------

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The paths received so far, in order, e.g. "user/login", "API/GetAPPCount.aspx". */
    public List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (Received r : received()) paths.add(r.path);
        return paths;
    }

    public List<Backend.User> users() {
        return backend.snapshot(backend.users);
    }

    public List<Backend.Address> addresses() {
        return backend.snapshot(backend.addresses);
    }

    public List<Backend.Order> orders() {
        return backend.snapshot(backend.orders);
    }

    public List<Backend.Upload> uploads() {
        return backend.snapshot(backend.uploads);
    }

    public List<Backend.Feedback> feedback() {
        return backend.snapshot(backend.feedback);
    }

    /** Creates a user as the register call would (the password as the app would send it at register). */
    public void registerUser(String phone, String name, String password) {
        backend.registerUser(Backend.APP_NAME, phone, name, password);
    }

    /**
     * What a pay provider's notification does on a real backend (not an app call): marks the order
     * paid. Returns false for an unknown order.
     */
    public boolean markPaid(String orderNo) {
        return backend.markPaid(orderNo);
    }

    /** What an operator does (not an app call): the order is shipped with this carrier and number. */
    public boolean ship(String orderNo, String logisticsName, String logisticsNo) {
        return backend.ship(orderNo, logisticsName, logisticsNo);
    }

    // ---- HTTP plumbing ---------------------------------------------------------------------

    private void handle(HttpExchange exchange) {
        try {
            Reply reply;
            Req req = Req.read(exchange);
            if (req == null) {
                record(exchange.getRequestMethod(), path(exchange), exchange.getRequestURI().getRawQuery(), "(too large)");
                reply = Reply.json(413, Backend.codeMsg(0, "请求体过大"));
            } else {
                record(req.method, req.path, req.rawQuery, bodyForLog(req));
                try {
                    reply = backend.route(req);
                } catch (RuntimeException e) {
                    reply = Reply.json(500, Backend.codeMsg(0, "服务器错误: " + e));
                }
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // the client went away; nothing to answer
        } finally {
            exchange.close();
        }
    }

    private void record(String method, String path, String query, String body) {
        received.add(new Received(method, path, query, body));
    }

    private static String path(HttpExchange exchange) {
        String p = exchange.getRequestURI().getPath();
        return p.startsWith("/") ? p.substring(1) : p;
    }

    private static String bodyForLog(Req req) {
        if (req.contentType.toLowerCase().startsWith("multipart/")) {
            return "(multipart, " + req.body.length + " bytes)";
        }
        String text = req.text();
        return text.length() > MAX_LOGGED_BODY ? text.substring(0, MAX_LOGGED_BODY) + "...(" + text.length() + " chars)" : text;
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
