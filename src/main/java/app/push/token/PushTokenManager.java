/*
 * Single-instance enum that gates and retries binding a push token to the server. tryUpload
 * rejects empty tokens and any call made while a bind is in flight, then asks an UploadPolicy
 * whether to send. uploadToken sets the in-flight flag and calls the TokenBinder with a
 * BindCallback. onBindResult either records the token on the PushType or schedules a retry on the
 * main thread. resetState clears the flag and the retry count.
 */
package app.push.token;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.core.push.PushType;
import app.push.token.binding.TokenBinder;
import app.push.token.binding.TokenBinderImpl;
import android.util.Log;

import com.brivotec.utils.app.AppContextHolder;

public enum PushTokenManager {
    GCM_MANAGER;

    private Handler mainHandler;
    private volatile boolean bindingInFlight;
    /**
     * Counts retries of the current bind; it is reset on success, on giving up, and by resetState.
     */
    private int retryCount;
    private UploadPolicy uploadPolicy;
    private TokenBinder tokenBinder;

    private PushTokenManager() {
        this.bindingInFlight = false;
        this.retryCount = 0;
        this.tokenBinder = new TokenBinderImpl();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    final void uploadToken(PushType target, String tokenValue) {
        this.bindingInFlight = true;
        Log.d("REG-PS", "### 1. 绑定 push tk :: " + target.getTypeName());
        this.tokenBinder.bindToken(target.getTypeName(), tokenValue, new BindCallback(this, target, tokenValue));
    }

    public synchronized PushTokenManager setTokenBinder(TokenBinder tokenBinder) {
        if (tokenBinder != null) {
            this.tokenBinder = tokenBinder;
        }
        return this;
    }

    public void resetState() {
        this.bindingInFlight = false;
        this.retryCount = 0;
    }

    public synchronized void tryUpload(PushType target, String tokenValue) {
        if (!TextUtils.isEmpty(tokenValue) && !this.bindingInFlight) {
            if (this.uploadPolicy == null) {
                this.uploadPolicy = new TokenUploadPolicy();
            }
            if (this.uploadPolicy.shouldUpload(target, tokenValue)) {
                uploadToken(target, tokenValue);
            } else {
                Log.d("REG-PS", "### token/时间 不符合上传条件 :: " + target.getTypeName());
            }
        }
    }

    final void onBindResult(Boolean result, PushType target, String tokenValue) {
        if (result == null || !result) {
            int i = this.retryCount;
            // Allows up to three retries, each 5000 ms later. The first failure sets the count to
            // 1. After the fourth failed attempt, with the count already at 3, the state is reset
            // and the token is dropped.
            if (i < 3) {
                i++;
                this.retryCount = i;
                this.mainHandler.postDelayed(new RebindRetryTask(this, target, tokenValue), 5000);
                Log.d("REG-PS", "### 重试~绑定 push tk :: " + target.getTypeName());
                return;
            }
            resetState();
            return;
        }
        target.setToken(tokenValue);
        this.bindingInFlight = false;
        this.retryCount = 0;
        Log.d("REG-PS", "### 2. 绑定 push tk 成功::: " + target.getTypeName() + "==> tk ::" + tokenValue);
    }

    public void rebindPushToken() {
        PushConfig.getInstance().setGcmToken("");
        GcmRegistrar.startPushService(AppContextHolder.getContext(), "PushTokenManager#rebindPushToken");
        // tryUpload ignores tokens while a bind is in flight, so this reset lets the freshly
        // fetched token, which arrives asynchronously, be considered.
        GCM_MANAGER.resetState();
        Log.d("", "### =====> tk rebind start ");
    }
}
