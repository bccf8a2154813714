/*
 * Uploads a file as a multipart form POST through one shared OkHttpClient. That client uses the
 * platform trust store and hostname check, 180-second timeouts and AuthInterceptor. The endpoint
 * is resolved against the base URL of the inherited Retrofit instance, and the call runs
 * asynchronously. UploadResponseCallback turns the reply into an UploadResult or a RequestError,
 * which deliver hands to the listener through a main-looper Handler.
 */
package app.upload;

import android.os.Handler;
import android.os.Looper;

import app.net.RestApiBase;
import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.http.intercept.AuthInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadClient extends RestApiBase<Object> {
    /**
     * Must stay declared before client. Static initializers run top to bottom, and building the
     * client reads trustManagers[0] and the array itself, which would still be null if this came
     * later.
     */
    static final TrustManager[] trustManagers = {createDefaultTrustManager()};
    static final HostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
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
        // Returns the first X509TrustManager the factory offers. Returns null if the algorithm or
        // store fails, or if none is offered.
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
     * Builds a TLS context over trustManagers with a fresh SecureRandom and no client key
     * managers. Returns null if either step throws.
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

    /**
     * Sends the builder's file as a multipart POST v1/file/ (its name as the "type" part) and hands
     * the stored file's id and url to the listener, on the main thread.
     */
    public void upload(UploadBuilder builder, ResultListener<UploadResult> listener, Callback2 callback) {
        // Called first because retrofit.baseUrl() is read below.
        ensureRetrofit();
        File file = builder.getFile();
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", builder.getName())
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder()
                .url(retrofit.baseUrl().resolve("v1/file/"))
                .post(body)
                .build();
        // enqueue returns at once; the callback later runs on an OkHttp worker thread.
        client.newCall(request).enqueue(new UploadResponseCallback(listener));
    }

    private static void deliver(final ResultListener<UploadResult> listener, final RequestError error, final UploadResult result) {
        // A null listener means the outcome is dropped. Otherwise the outcome is posted, so
        // onComplete runs on the main thread.
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(error, result);
            }
        });
    }

    private static class UploadResponseCallback implements Callback {
        private final ResultListener<UploadResult> listener;

        UploadResponseCallback(ResultListener<UploadResult> listener) {
            this.listener = listener;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Network failures carry code 0. String.valueOf turns a null message into the text
            // "null".
            deliver(listener, RequestError.of(0, String.valueOf(e.getMessage())), null);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Read once, before the status check, because a response body can be consumed only
            // once and both the error and success paths need it.
            String text = response.body() != null ? response.body().string() : "";
            try {
                JSONObject json = new JSONObject(text);
                // An error status with a JSON body takes err_code, or the HTTP status when that is
                // absent, plus err_msg. For example, a 413 reply of {"err_msg":"too big"} gives
                // code 413.
                if (!response.isSuccessful()) {
                    deliver(listener, RequestError.of(json.optInt("err_code", response.code()), json.optString("err_msg")), null);
                    return;
                }
                UploadResult result = new UploadResult();
                result.id = json.optString("id");
                JSONObject urls = json.optJSONObject("urls");
                // url comes from a nested urls object when present, otherwise from a top-level
                // url. Missing keys give empty strings.
                result.url = urls != null ? urls.optString("url") : json.optString("url");
                deliver(listener, null, result);
            } catch (JSONException e) {
                // Reached for an empty or non-JSON body whatever the status, e.g. a 502 HTML page.
                // The code is the HTTP status and the raw body text is passed along with it.
                deliver(listener, RequestError.of(response.code(), text), null);
            }
        }
    }
}
