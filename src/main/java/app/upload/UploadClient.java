package app.upload;

import android.os.Handler;
import android.os.Looper;

import app.net.RestApiBase;
import app.http.callback.ResultListener;
import app.http.intercept.AuthInterceptor;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class UploadClient extends RestApiBase<Object> {
    /**
     * Static fields initialise in textual order. This must come before client, whose builder calls
     * createSslSocketFactory, which reads this array.
     */
    static final TrustManager[] trustManagers = {createDefaultTrustManager()};
    static final HostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
    /**
     * Shared by all instances. Read, connect and write timeouts are each 180 s, three minutes.
     */
    private final static OkHttpClient client =
        new OkHttpClient.Builder()
                .sslSocketFactory(createSslSocketFactory(), (X509TrustManager)UploadClient.trustManagers[0])
                .hostnameVerifier(hostnameVerifier)
                .readTimeout(180, TimeUnit.SECONDS)
                .connectTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(AuthInterceptor.getInstance())
                .build();
    private final static Handler mainHandler = new Handler(Looper.getMainLooper());

    // Platform trust manager backed by the system certificate store.
    static X509TrustManager createDefaultTrustManager() {
        // Returns the first X509TrustManager offered by the default factory, or null if there is
        // none or initialisation throws.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when TLS is unavailable or init fails. It reads trustManagers, so that field
     * must already be set.
     */
    static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    public interface Callback2 {

    }

    public void upload(UploadBuilder builder, ResultListener<UploadResult> listener, Callback2 callback) {
        throw new NullPointerException();
    }
}
