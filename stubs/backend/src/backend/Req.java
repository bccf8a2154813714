// Stand-in for the app's backend, which can't be had: one incoming call with its path
// parameters, query, body and the caller named by "Authorization: HIN <token>".
package backend;

import com.sun.net.httpserver.Headers;

import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    /** One part of a multipart/form-data body. */
    record Part(String name, String filename, String contentType, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    final String method;
    final String path;
    final Map<String, String> params = new HashMap<>();
    final Map<String, String> query;
    final Headers headers;
    final byte[] body;
    final Store store;
    final String baseUrl;
    private JSONObject json;

    Req(String method, String path, String rawQuery, Headers headers, byte[] body, Store store, String baseUrl) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /**
     * The first value of each name wins: the app's own parameters come before the common ones
     * (did, timezone, lang...) that its AuthInterceptor appends. Values are not always encoded.
     */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            if (!k.isEmpty()) {
                out.putIfAbsent(k, decode(eq < 0 ? "" : pair.substring(eq + 1), true));
            }
        }
        return out;
    }

    static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    String p(String name) {
        return params.get(name);
    }

    /** A query value, trimmed, or "" when absent. */
    String q(String name) {
        return query.getOrDefault(name, "").trim();
    }

    long qLong(String name, long fallback) {
        String v = q(name);
        if (v.isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a number");
        }
    }

    int qInt(String name, int fallback) {
        return (int) qLong(name, fallback);
    }

    /** The page size the caller asked for, kept within 1..100. */
    int count(int fallback) {
        return Math.max(1, Math.min(100, qInt("count", fallback)));
    }

    JSONObject json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            json = text.isEmpty() ? new JSONObject() : Json.parseObject(text);
        }
        return json;
    }

    /** The caller, or null when no token or an unknown (e.g. pre-restart) token was sent. */
    Store.User viewer() {
        String auth = headers.getFirst("Authorization");
        if (auth == null || auth.isBlank()) {
            return null;
        }
        auth = auth.trim();
        // FacebookLogin passes the bare token; every other caller sends "HIN <token>".
        String token = auth.regionMatches(true, 0, "HIN ", 0, 4) ? auth.substring(4).trim() : auth;
        return store.userByToken(token);
    }

    Store.User requireUser() {
        Store.User u = viewer();
        if (u == null) {
            throw new ApiError(401, headers.getFirst("Authorization") == null
                    ? "authorization required" : "invalid token");
        }
        return u;
    }

    Map<String, Part> multipart() {
        String bodyType = headers.getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(bodyType == null ? "" : bodyType);
        ApiError.when(!m.find(), 400, "multipart/form-data body expected");
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name");
            if (name != null) {
                Matcher ct = Pattern.compile("(?im)^content-type:\\s*([^\\r\\n;]+)").matcher(head);
                String partType = ct.find() ? ct.group(1).trim() : null;
                parts.put(name, new Part(name, headerParam(head, "filename"), partType, data));
            }
            pos = next;
        }
        return parts;
    }

    private static String headerParam(String head, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
