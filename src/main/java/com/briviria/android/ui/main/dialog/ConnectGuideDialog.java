/*
 * Shows the connection guide for one exchange, with the name given by the caller as its title. The
 * guide text is looked up by lower-cased name in a static map of string resources. An unknown name
 * falls back to an empty-guide text. Views are bound in onCreate, so they exist only once the
 * dialog is shown.
 */
package com.briviria.android.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.StringRes;
import app.ui.res.StyleRes;
import app.resource.drawable.ViewIds;

import java.util.HashMap;

public class ConnectGuideDialog extends Dialog {
    private TextView nameView, contentView;
    /**
     * Keys are lower-case, matching the lower-casing done in the lookup.
     */
    private static HashMap<String, Integer> guideMap = new HashMap<>();
    static {
        guideMap.put("binance", StringRes.binance_guide);
        guideMap.put("bitfinex", StringRes.bitfinex_guide);
        guideMap.put("huobi", StringRes.huobi_guide);
        guideMap.put("okex", StringRes.okex_guide);
    }

    private String exchangeName;
    private View cancelView;
    public ConnectGuideDialog(Context context, String exchangeName) {
        super(context, StyleRes.cm_share_dialog_style);
        this.exchangeName = exchangeName;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, with height that wraps the content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(CalendarLayoutResources.dialog_connect_guide_laoyout);
        contentView = (TextView) findViewById(ViewIds.tv_guide_content);
        nameView = (TextView) findViewById(ViewIds.tv_guide_name);
        cancelView = findViewById(ViewIds.view_cancel);
        nameView.setText(exchangeName);
        // Lower-casing lets "Binance" or "BINANCE" find the "binance" entry. A null exchangeName
        // throws NullPointerException here.
        Integer guideId = guideMap.get(exchangeName.toLowerCase());
        if (guideId == null) {
            // Any name missing from the map, such as "kraken", gets this fallback text.
            guideId = StringRes.empty_guide;
        }

        contentView.setText(guideId);
        cancelView.setOnClickListener(new DismissClickListener(this));
    }
}
