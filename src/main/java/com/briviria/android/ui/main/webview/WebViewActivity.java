/*
 * Shows a single web page inside the app and keeps the top bar's title in step with the page's own
 * title. start() puts the address in the launch intent, initWidgets() wires the back icon, the
 * WebView clients and the title view, then loads that address. The system back key walks back
 * through the page history before it closes the screen.
 */
package com.briviria.android.ui.main.webview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;

import base.BaseActivity;

/**
 * Shows one web page (the terms and privacy links of the login screen), titled by the page.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;

    /**
     * The address travels under the extra key "url", the same key that initWidgets() reads when it
     * loads the page.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_webview;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        final TextView titleView = findViewById(ViewIds.tv_title);
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(ViewIds.web_view);
        // Setting a WebViewClient keeps clicked links inside this WebView instead of handing them
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before initWidgets() has assigned the
        // view.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
