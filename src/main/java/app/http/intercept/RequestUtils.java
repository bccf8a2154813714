/*
 * Helpers for AuthInterceptor that add map entries either to a URL's query string or to a
 * request's headers.
 */
package app.http.intercept;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

class RequestUtils {

    static String appendParams(String url, Map<String, String> items) {
        if (items == null || items.size() == 0)
            return url;

        StringBuilder sb = new StringBuilder(url);
        sb.append(url.contains("?") ? "&" : "?");

        if (items != null) {
            sb.append(buildQuery(new HashMap<>(items)));
        }
        return sb.toString();
    }

    static String buildQuery(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // Keys and values are joined without encoding, in the copied HashMap's iteration order.
        for (String key : params.keySet()) {
            sb.append(key).append("=").append(params.get(key)).append("&");
        }

        // Removes the trailing separator, so one entry gives "k=v".
        if (sb.toString().endsWith("&")) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    static Request.Builder addHeaders(Request.Builder builder, Map<String, String> items) {
        for (String key : items.keySet()) {
            // addHeader adds the entry alongside any existing header of the same name rather than
            // replacing it.
            builder.addHeader(key, items.get(key));
        }
        return builder;
    }
}
