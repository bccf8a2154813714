/*
 * Caches one OkHttpClient per factory. The first create() builds it through the subclass's
 * createClient(), and later calls return that same client.
 */
package app.http.client;

import javax.net.ssl.HostnameVerifier;

import okhttp3.OkHttpClient;

public abstract class BaseClientFactory implements ClientFactory {

    protected HostnameVerifier hostnameVerifier = AcceptAllHostnameVerifier.getInstance();

    protected OkHttpClient client = null;

    @Override
    public OkHttpClient create() {

        if (client == null) {
            // The lock is the class object, so builds are serialized across all factory instances.
            synchronized (BaseClientFactory.class) {
                if (client == null) {
                    client = createClient();
                }
            }
        }

        return client;
    }


    protected abstract OkHttpClient createClient();

}
