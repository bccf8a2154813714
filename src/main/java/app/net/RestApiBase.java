/*
 * Builds, per instance, a Retrofit client and a proxy for the REST interface that a subclass names
 * as its first generic argument. getApi first calls ensureRetrofit, which picks the instance base
 * URL or the shared static default, plus a client from a ClientFactory shared by all instances. It
 * then finds the interface by reflection and caches the proxy. The default base URL must be set
 * before an instance with an empty URL first calls getApi. toJsonBody wraps a JSONObject as a JSON
 * request body.
 */
package app.net;

import android.text.TextUtils;

import app.http.client.ClientFactory;
import app.http.client.DefaultClientFactory;

import retrofit2.Retrofit;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public abstract class RestApiBase<T> {
    protected final String baseUrl;
    protected Retrofit retrofit;
    protected static String defaultBaseUrl = "";
    private static ClientFactory converterFactory;

    private T api;

    /**
     * The default is read here, at construction time, and ensureRetrofit falls back to it again if
     * the stored URL is still empty later.
     */
    public RestApiBase() {
        this(defaultBaseUrl);
    }

    public RestApiBase(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static void setDefaultBaseUrl(String baseUrl) {
        defaultBaseUrl = baseUrl;
    }

    public T getApi() {
        // Retrofit must exist before create is called, so this runs even when the proxy is already
        // cached; after the first build it returns at once.
        ensureRetrofit();
        if (api == null) {
            Class<T> apiClass = findApiClass(this);
            if (apiClass == null) {
                throw new NullPointerException("Restful Api is null, check your "
                        + getClass().getSimpleName()
                        + ".class please !!! " + "The first generic type must" +
                        " be restful api class !");
            }
            api = retrofit.create(apiClass);
        }
        return api;
    }

    protected void ensureRetrofit() {
        if (retrofit != null) {
            return;
        }
        String base = !TextUtils.isEmpty(baseUrl) ? baseUrl : defaultBaseUrl;
        if (converterFactory == null) {
            converterFactory = new DefaultClientFactory();
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(converterFactory.create())
                .build();
    }

    protected String nonEmptyOrNull(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    public static RequestBody toJsonBody(JSONObject params) {
        // A null object is sent as the empty JSON object {}.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                params != null ? params.toString() : "{}");
    }

    // Walks up the class hierarchy until the first generic argument is an interface.
    private static <T> Class<T> findApiClass(Object classInstance) {
        if (classInstance == null) {
            return null;
        }
        try {
            Class<?> clazz = classInstance.getClass();
            // Example: TokenBinderImpl extends RestApiBase<BindingApi>, so its generic superclass
            // is RestApiBase<BindingApi>. BindingApi is an interface, so it is returned on the
            // first pass.
            while (true) {
                Type type = clazz.getGenericSuperclass();
                while (!(type instanceof ParameterizedType)) {
                    clazz = clazz.getSuperclass();
                    type = clazz.getGenericSuperclass();
                }
                Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                if (arguments != null && arguments.length > 0) {
                    // A first argument that is not a plain class, such as a type variable, fails
                    // this cast. Running past Object with no match also throws, and both cases end
                    // in the IllegalArgumentException below.
                    Class<T> fetchType = (Class<T>) arguments[0];
                    if (fetchType.isInterface()) {
                        return fetchType;
                    }
                }
                clazz = clazz.getSuperclass();
            }
        } catch (final Throwable error) {
            throw new IllegalArgumentException("The generic type <V extends " +
                    "MvpView> must be the first generic type argument of class "
                    + classInstance.getClass().getSimpleName() + " (per " +
                    "convention). Otherwise we can't determine which type of " +
                    "View this Presenter coordinates.", error);
        }
    }
}
