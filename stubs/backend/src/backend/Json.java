// Stand-in for the app's backend, which can't be had: shared JSON, paging and time helpers.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Json {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .withZone(java.time.ZoneOffset.UTC);

    private Json() {
    }

    /** Builds an object from key/value pairs; collections become arrays, NaN and infinities 0. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static JSONObject put(JSONObject o, String key, Object value) {
        try {
            o.put(key, wrap(value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
        return o;
    }

    static JSONArray arr(Collection<?> items) {
        JSONArray a = new JSONArray();
        for (Object item : items) {
            a.put(wrap(item));
        }
        return a;
    }

    static <T> JSONArray arr(Collection<T> items, Function<T, ?> render) {
        List<Object> out = new ArrayList<>();
        for (T item : items) {
            out.add(render.apply(item));
        }
        return arr(out);
    }

    private static Object wrap(Object v) {
        if (v == null) {
            return JSONObject.NULL;
        }
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            return Double.isFinite(d) ? d : 0.0;
        }
        if (v instanceof Collection) {
            return arr((Collection<?>) v);
        }
        if (v instanceof Map) {
            JSONObject o = new JSONObject();
            ((Map<?, ?>) v).forEach((k, x) -> put(o, String.valueOf(k), x));
            return o;
        }
        return v;
    }

    static JSONObject ok() {
        return obj("status", "OK");
    }

    static JSONObject parseObject(String text) {
        try {
            Object v = new JSONTokener(text).nextValue();
            if (v instanceof JSONObject) {
                return (JSONObject) v;
            }
        } catch (JSONException e) {
            // reported below
        }
        throw new ApiError(400, "body is not a JSON object");
    }

    static List<String> strings(JSONArray a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            out.add(a.optString(i));
        }
        return out;
    }

    /**
     * One page of a newest-first list: the items after the one whose key is readTag (numeric keys
     * compare, so a deleted anchor still works), or the first page when readTag is empty.
     */
    static <T> List<T> pageByTag(List<T> newestFirst, Function<T, String> key, String readTag, int count) {
        int from = 0;
        if (readTag != null && !readTag.isEmpty()) {
            from = newestFirst.size();
            for (int i = 0; i < newestFirst.size(); i++) {
                String k = key.apply(newestFirst.get(i));
                if (k.equals(readTag) || isAfter(k, readTag)) {
                    from = k.equals(readTag) ? i + 1 : i;
                    break;
                }
            }
        }
        return new ArrayList<>(newestFirst.subList(from, Math.min(newestFirst.size(), from + count)));
    }

    private static boolean isAfter(String key, String tag) {
        try {
            return Long.parseLong(key) < Long.parseLong(tag);
        } catch (NumberFormatException e) {
            return key.compareTo(tag) < 0;
        }
    }

    /** Page number (0-based) and page size, as the app's page/count parameters mean them. */
    static <T> List<T> pageByIndex(List<T> items, int page, int count) {
        long from = Math.max(0, (long) page) * count;
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList((int) from, (int) Math.min(items.size(), from + count)));
    }

    /** Adds (on) or removes a value; both are idempotent. */
    static <T> void toggle(Collection<T> items, T value, boolean on) {
        if (on) {
            items.add(value);
        } else {
            items.remove(value);
        }
    }

    /** A new value, or the current one when the new value is empty. */
    static String orKeep(String value, String current) {
        return value.isEmpty() ? current : value;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Times the app sends are seconds; millisecond values are accepted too. */
    static long seconds(long value) {
        return value > 100_000_000_000L ? value / 1000 : value;
    }

    static String iso(long epochSeconds) {
        return ISO.format(Instant.ofEpochSecond(epochSeconds).truncatedTo(ChronoUnit.SECONDS));
    }

    /** Rounds to 8 significant digits so made-up prices read like quotes. */
    static double num(double v) {
        if (!Double.isFinite(v) || v == 0) {
            return 0;
        }
        return new BigDecimal(v).round(new MathContext(8)).doubleValue();
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Stable 64-bit FNV-1a hash, used wherever made-up values must be repeatable. */
    static long hash(String s) {
        long h = 0xcbf29ce484222325L;
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            h ^= b & 0xff;
            h *= 0x100000001b3L;
        }
        return h & Long.MAX_VALUE;
    }
}
