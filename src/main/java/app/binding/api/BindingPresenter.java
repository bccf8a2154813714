/*
 * Binds and unbinds a push token on the server through BindingApi, always under the account name
 * "gcm" and the user id read from AuthPrefs at call time. bindToken checks its inputs and push
 * availability before it posts a one-field JSON body, while unbindPushToken deletes the binding
 * with no such check. Server replies reach the caller's ResultListener through the callback passed
 * to enqueue.
 */
package app.binding.api;

import android.text.TextUtils;
import android.util.Log;

import app.feed.request.BooleanRequest;
import app.http.callback.ResultListener;
import app.http.convert.OkStatusMapper;
import app.http.parse.JsonObjectCallback;
import app.net.RestApiBase;
import app.prefs.AuthPrefs;
import app.push.PushManager;
import app.push.token.binding.TokenBinder;
import app.util2.JsonUtils;

import org.json.JSONObject;

public class BindingPresenter extends RestApiBase<BindingApi> implements TokenBinder {

    @Override
    public void bindToken(String userId, String token, ResultListener<Boolean> listener) {
        // With an empty user id or token, this returns without sending a request; the listener
        // gets (null, null).
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            listener.onComplete(null, null);
            return;
        }
        
        // When push is unavailable, nothing is sent and the listener gets (null, null).
        if (PushManager.getInstance().isAvailable()) {
            Log.e("", "### tk -> go");
            // The body is the single-key object {"push_token": token}; the userId argument only
            // decides whether the call happens, because the path takes the id stored in AuthPrefs.
            JsonUtils.Builder jb = JsonUtils.builder();
            jb.put("push_token", token);
            JSONObject jsonObject = jb.build();

            getApi()
                    .updateBinding(AuthPrefs.getInstance().getAuthInfo().userId, "gcm", toJsonBody(jsonObject))
                    .enqueue(new JsonObjectCallback<>(listener, OkStatusMapper.getInstance()));
        } else {
            listener.onComplete(null, null);
        }
    }

    public void unbindPushToken(ResultListener<Boolean> listener) {
        // Enqueues immediately with none of bindToken's empty-input or push checks, and
        // BooleanRequest receives the reply.
        getApi()
                .deleteBinding(AuthPrefs.getInstance().getAuthInfo().userId, "gcm")
                .enqueue(new BooleanRequest(listener));
    }
}
