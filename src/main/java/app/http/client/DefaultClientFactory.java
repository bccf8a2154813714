/*
 * Builds the app's OkHttpClient. It uses TLS with the platform's default trust managers, the
 * shared hostname verifier, and 15-second read, connect and write timeouts. The shared
 * AuthInterceptor is added as an application interceptor and a new HttpStateInterceptor as a
 * network interceptor. The trust managers are loaded once, when the class initializes, and are
 * reused both for the SSL context and for OkHttp's certificate checks.
 */
package app.http.client;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import app.http.intercept.AuthInterceptor;
import app.http.log.HttpStateInterceptor;

public class DefaultClientFactory extends BaseClientFactory {

    static final TrustManager[] trustManagers = defaultTrustManagers();

    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // The exception is rethrown unchecked, so a failure here fails class initialization
            // itself.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected OkHttpClient createClient() {

        // OkHttp needs the trust manager paired with the socket factory, so the first entry of the
        // same array that initialized the SSL context is cast to X509TrustManager.
        return new OkHttpClient.Builder()
                .sslSocketFactory(createSslSocketFactory(), (X509TrustManager) trustManagers[0])
                .hostnameVerifier(hostnameVerifier)
                .readTimeout(15L, TimeUnit.SECONDS)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .addInterceptor(AuthInterceptor.getInstance())
                .addNetworkInterceptor(new HttpStateInterceptor())
                .build();

    }


    protected SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key-manager array means no client certificate is offered.
            sslContext.init(null, trustManagers, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return sslSocketFactory;
    }


}
