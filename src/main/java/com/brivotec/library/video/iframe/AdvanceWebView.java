/*
 * A WebView that swallows exceptions thrown while destroying it. Once destroyed, it silently
 * ignores any further loadUrl, loadDataWithBaseURL and reload calls, and getUrl returns an empty
 * string instead of null. The destroyed flag links the two: destroy sets it, and each load method
 * checks it first.
 */
package com.brivotec.library.video.iframe;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Map;

/**
 * 增强的webview，销毁时捕获异常，销毁后不再加载内容
 */
public class AdvanceWebView extends WebView {
    /**
     * 是否已经被销毁
     */
    private volatile boolean destroyed = false;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public AdvanceWebView(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   attrs
     */
    public AdvanceWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void destroy() {
        try {
            super.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The flag is set in finally, so the view counts as destroyed even when super.destroy
            // throws, and later loads stay blocked.
            destroyed = true;
        }
    }

    @Override
    public String getUrl() {
        String url = super.getUrl();
        return TextUtils.isEmpty(url) ? "" : url;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // Returning early keeps queued work, such as the player command tasks that call loadUrl,
        // from touching a destroyed view.
        if (destroyed) {
            return;
        }

        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        if (destroyed) {
            return;
        }

        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (destroyed) {
            return;
        }

        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void reload() {
        if (destroyed) {
            return;
        }

        super.reload();
    }
}
