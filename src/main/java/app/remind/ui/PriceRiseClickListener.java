/*
 * On click, opens the remind search screen for the price_rise kind from the fragment's activity,
 * then logs an analytics event for that setting.
 */
package app.remind.ui;

import android.view.View;

import app.analytics.AnalyticsLogger;

import com.briviria.android.ui.main.remind.sub.RemindSearchActivity;

/**
 * 主页提醒界面--涨跌提醒按钮
 */
class PriceRiseClickListener implements View.OnClickListener {
    final RemindFragment fragment;

    PriceRiseClickListener(RemindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RemindSearchActivity.start(this.fragment.getActivity(), "price_rise");
        AnalyticsLogger.getInstance().logEvent("show_rise_drop_setting");
    }
}
