/*
 * OkHttp interceptor that gathers the method, protocol, URL parts, body length, round-trip time,
 * status and Date header of one call into a Bundle. It then sends the Bundle to the shared log hub
 * under the tag HTTP_STATE_LOG. Strings are URL-encoded before they are stored. If proceeding
 * throws, the exception text goes into the Bundle, but the Bundle is never logged and the
 * exception is rethrown.
 */
package app.http.log;

import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Deprecated
public class HttpStateInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Bundle context = new Bundle();

        Request request = chain.request();
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        // Application interceptors get a null connection from the chain, so HTTP/1.1 is assumed in
        // that case.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;

        context.putString("method", request.method());
        context.putString("protocol", URLEncoder.encode(protocol.toString()));

        String urlString = request.url().toString();
        Uri uri = Uri.parse(urlString);
        String path = uri.getPath();
        String host = uri.getHost();
        context.putString("request_url_scheme", URLEncoder.encode(uri.getScheme()));
        context.putString("request_url_path", URLEncoder.encode(path));
        context.putString("request_url_host", URLEncoder.encode(host));

        if (hasRequestBody) {
            // contentLength returns -1 when the body length is not known in advance.
            context.putLong("request_content_length", requestBody.contentLength());
        }

        // The timer wraps only proceed, so it covers the rest of the chain plus the network round
        // trip.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            context.putString("request_failed_exception", URLEncoder.encode(e.toString()));
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        context.putLong("response_took_ms", tookMs);
        context.putInt("response_code", response.code());
        context.putString("response_message", URLEncoder.encode(response.message()));

        Headers headers = response.headers();
        // If the response has several Date headers, each one overwrites the last, so only the
        // final value stays in the Bundle.
        for (int i = 0, count = headers.size(); i < count; i++) {
            if ("Date".equalsIgnoreCase(headers.name(i))) {
                context.putString("response_header_date", URLEncoder.encode(headers.value(i)));
            }
        }

        HttpLogHub.getInstance().log("HTTP_STATE_LOG", context);

        return response;
    }
}
