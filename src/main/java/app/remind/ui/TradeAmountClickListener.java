/*
 * On click, opens the remind search screen for the trade_amount kind from the fragment's activity,
 * then logs an analytics event for that setting.
 */
package app.remind.ui;

import android.view.View;

import app.analytics.AnalyticsLogger;

import com.briviria.android.ui.main.remind.sub.RemindSearchActivity;

/**
 * 主页提醒界面--大额交易按钮
 */
class TradeAmountClickListener implements View.OnClickListener {
    final RemindFragment fragment;


    TradeAmountClickListener(RemindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RemindSearchActivity.start(this.fragment.getActivity(), "trade_amount");
        AnalyticsLogger.getInstance().logEvent("show_big_exchange_setting");
    }
}
