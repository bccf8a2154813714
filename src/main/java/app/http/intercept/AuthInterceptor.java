/*
 * Rewrites every request that passes through the shared interceptor, using a replaceable provider.
 * Entries from getHeaders() are appended to the URL as query parameters, entries from getParams()
 * are added as request headers, and getAuthToken() supplies the Authorization value. Until
 * setHeaderProvider() is called, or after it is given null, an empty provider that adds nothing is
 * used.
 */
package app.http.intercept;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private static final AuthInterceptor instance = new AuthInterceptor();

    private HeaderProvider headerProvider;

    private AuthInterceptor() {
    }

    public static AuthInterceptor getInstance() {
        return instance;
    }

    /**
     * intercept() calls this separately for each of its three lookups, so each lookup reads
     * whichever provider is set at that moment.
     */
    private HeaderProvider currentProvider() {
        return headerProvider == null ? EmptyHeaderProvider.instance : headerProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String url = request.url().toString();
        url = RequestUtils.appendParams(url, currentProvider().getHeaders());

        String orgToken = request.header("Authorization");

        Request.Builder builder = request.newBuilder().url(url);
        String token = currentProvider().getAuthToken();
        // An existing Authorization header is kept. Otherwise a non-empty token is sent with a
        // prefix, so token abc gives "Authorization: HIN abc".
        if (TextUtils.isEmpty(orgToken) && !TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", "HIN " + token);
        }

        RequestUtils.addHeaders(builder, currentProvider().getParams());

        return chain.proceed(builder.build());
    }

    public void setHeaderProvider(HeaderProvider provider) {
        headerProvider = provider;
    }
    private static class EmptyHeaderProvider implements HeaderProvider {

        /**
         * Its maps are created empty and never filled, and its token is empty, so it leaves
         * requests unchanged.
         */
        private static final EmptyHeaderProvider instance = new EmptyHeaderProvider();

        private Map<String, String> headers = new HashMap<>();
        private Map<String, String> params = new HashMap<>();

        @Override
        public Map<String, String> getHeaders() {
            return headers;
        }

        @Override
        public Map<String, String> getParams() {
            return params;
        }

        @Override
        public String getAuthToken() {
            return "";
        }
    }
    /**
     * 向header和param里面注入的接口
     */
    public interface HeaderProvider {

        Map<String, String> getHeaders();

        Map<String, String> getParams();

        String getAuthToken();
    }

}
