package app.http.client;

import okhttp3.OkHttpClient;

/**
 * OkHttpClient 工厂类，负责构建复杂的okhttpclient
 */
public interface ClientFactory {

    /**
     * An implementation may return the same client on every call, as BaseClientFactory does.
     */
    OkHttpClient create();

}
