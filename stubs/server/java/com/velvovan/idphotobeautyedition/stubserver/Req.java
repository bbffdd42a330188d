// Stand-in backend (stubs/server): one HTTP request as the stand-in server's handlers see it.
package com.velvovan.idphotobeautyedition.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Req {
    static final int MAX_BODY = 25 * 1024 * 1024;

    final String method;
    /** Path relative to the base URL, without the leading slash. */
    final String path;
    final String rawQuery;
    final Map<String, String> query;
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final byte[] body;
    final String contentType;
    private JsonObject json;
    private boolean jsonParsed;

    private Req(String method, String path, String rawQuery, byte[] body, String contentType) {
        this.method = method;
        this.path = path;
        this.rawQuery = rawQuery;
        this.query = decodeForm(rawQuery);
        this.body = body;
        this.contentType = contentType == null ? "" : contentType;
    }

    /** Reads the request, or returns null when its body is larger than MAX_BODY. */
    static Req read(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                if (out.size() > MAX_BODY) return null;
            }
            body = out.toByteArray();
        }
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/")) path = path.substring(1);
        Req req = new Req(exchange.getRequestMethod().toUpperCase(), path, exchange.getRequestURI().getRawQuery(),
                body, exchange.getRequestHeaders().getFirst("Content-Type"));
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) req.headers.put(e.getKey(), e.getValue().get(0));
        }
        return req;
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object, or null when it is not one (strict parsing, nothing after it). */
    JsonObject json() {
        if (!jsonParsed) {
            jsonParsed = true;
            json = parseObject(text());
        }
        return json;
    }

    /** A value from the query string or, for a form body, from the form. */
    String param(String name) {
        String v = query.get(name);
        if (v == null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            v = decodeForm(text()).get(name);
        }
        return v;
    }

    static JsonObject parseObject(String text) {
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            JsonElement element = Backend.GSON.getAdapter(JsonElement.class).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT || !element.isJsonObject()) return null;
            return element.getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    static Map<String, String> decodeForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                map.put(k, v);
            }
        }
        return map;
    }
}
