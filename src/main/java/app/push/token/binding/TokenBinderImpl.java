/*
 * Sends a push token to BindingApi as the JSON body {"push_token": token}, with the type in the
 * URL path. JsonObjectCallback with OkStatusMapper turns the response into the Boolean passed to
 * the callback.
 */
package app.push.token.binding;

import android.text.TextUtils;

import app.net.RestApiBase;
import app.http.callback.ResultListener;
import app.http.convert.OkStatusMapper;
import app.http.parse.JsonObjectCallback;
import app.push.PushManager;
import app.util2.JsonUtils;

import org.json.JSONObject;

public class TokenBinderImpl extends RestApiBase<BindingApi> implements TokenBinder {
    public TokenBinderImpl() {
        // The app id from PushManager is used as this client's base URL; if it is empty, the
        // shared default base URL applies when getApi first builds Retrofit.
        super(PushManager.getInstance().getAppId());
    }

    @Override
    public void bindToken(String type, String token, ResultListener<Boolean> callback) {
        // If the type or token is empty, or PushManager is unavailable, nothing is sent and the
        // callback gets (null, null).
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(token) &&
                PushManager.getInstance().isAvailable()) {
            JsonUtils.Builder builder = JsonUtils.builder();
            builder.put("push_token", token);
            JSONObject params = builder.build();
            getApi().bindPushToken(type, toJsonBody(params))
                    .enqueue(new JsonObjectCallback<Boolean>(callback, OkStatusMapper.getInstance()));
        } else {
            callback.onComplete(null, null);
        }
    }
}
