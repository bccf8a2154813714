/*
 * Checks app.http end to end. The first test sends real requests through DefaultClientFactory's
 * client to a local HttpServer and inspects what arrives: the common query parameters, the extra
 * headers from AppBootstrap.headers, and an Authorization header only while an SMS login is saved.
 * The second test feeds hand-built retrofit responses to JsonObjectCallback and reads what its
 * listener receives.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.boot.AppBootstrap;
import app.http.callback.ResultListener;
import app.http.client.DefaultClientFactory;
import app.http.error.RequestError;
import app.http.parse.JsonObjectCallback;
import app.net.parser.JsonParser;
import app.prefs.AuthPrefs;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import testutil.Phone;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** The request side (common params, token) and the answer side (parsing, errors) of app.http. */
@RunWith(RobolectricTestRunner.class)
public class HttpStackTest {

    @Test
    public void requestsCarryTheCommonParamsAndTheTokenOnlyWhileLoggedIn() throws Exception {
        Phone.awaitStartUp();
        AtomicReference<String> query = new AtomicReference<>();
        AtomicReference<Headers> headers = new AtomicReference<>();
        // Port 0 lets the system pick a free port, and the handler keeps the query and headers of
        // the latest request.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            query.set(exchange.getRequestURI().getQuery());
            headers.set(exchange.getRequestHeaders());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient client = new DefaultClientFactory().create();
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/x/").build();
            // Entries put in this static map are expected as headers on every request.
            AppBootstrap.headers.put("X-Extra", "1");

            client.newCall(request).execute().close();
            assertTrue(query.get().contains("os=android"));
            assertTrue(query.get().contains("did="));
            assertEquals("1", headers.get().getFirst("X-Extra"));
            assertFalse(AuthPrefs.getInstance().hasAuth());
            assertNull(headers.get().getFirst("Authorization"));

            AuthPrefs.getInstance().saveSmsAuth(new JSONObject("{\"id\":7,\"token\":\"tk7\",\"name\":\"Ann\"}"));
            assertTrue(AuthPrefs.getInstance().hasAuth());
            assertEquals("Ann", AuthPrefs.getInstance().getAuthInfo().name);
            client.newCall(request).execute().close();
            // The saved token is sent with an HIN prefix.
            assertEquals("HIN tk7", headers.get().getFirst("Authorization"));

            AuthPrefs.getInstance().clearSmsAuth();
            assertFalse(AuthPrefs.getInstance().hasAuth());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Reads the name field, or null when it is absent.
     */
    private static final JsonParser<String> NAME = json -> json.optString("name", null);

    private static Object[] deliver(Response<ResponseBody> response) throws Exception {
        Object[] result = new Object[3];
        // The slots are error, data and a done flag; the flag tells a finished delivery from one
        // whose error and data are both null.
        ResultListener<String> listener = (error, data) -> {
            result[0] = error;
            result[1] = data;
            result[2] = true;
        };
        // A null Call is passed, so the callback is expected to use only the response.
        new JsonObjectCallback<>(listener, NAME).onResponse(null, response);
        // Waits for the listener to run before the slots are read.
        Phone.until(() -> result[2] != null);
        return result;
    }

    private static ResponseBody body(String text) {
        return ResponseBody.create(MediaType.parse("application/json"), text);
    }

    @Test
    public void answersAreParsedAndErrorsReadFromTheirBody() throws Exception {
        Object[] ok = deliver(Response.success(body("{\"name\":\"btc\"}")));
        assertNull(ok[0]);
        assertEquals("btc", ok[1]);

        // A body that is not JSON reaches the parser as an empty object.
        Object[] garbled = deliver(Response.success(body("<html>")));
        // The garbled text gives no error, and the name parser finds nothing.
        assertNull(garbled[0]);
        assertNull(garbled[1]);

        // A 400 with a JSON body takes its code and reason from err_code and err_msg, not from the
        // HTTP status.
        RequestError coded = (RequestError) deliver(Response.error(400, body("{\"err_code\":1003,\"err_msg\":\"bad code\"}")))[0];
        assertEquals(1003, coded.code);
        assertEquals("bad code", coded.reason);

        // A body that is not JSON falls back to the HTTP status as the code and the raw text as
        // the reason.
        RequestError plain = (RequestError) deliver(Response.error(502, body("Bad Gateway")))[0];
        assertEquals(502, plain.code);
        assertEquals("Bad Gateway", plain.reason);
    }
}
