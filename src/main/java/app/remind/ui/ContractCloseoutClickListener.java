/*
 * On click, opens the remind search screen for the contract_closeout kind from the fragment's
 * activity, then logs an analytics event for showing that setting.
 */
package app.remind.ui;

import android.view.View;

import app.analytics.AnalyticsLogger;

import com.briviria.android.ui.main.remind.sub.RemindSearchActivity;

/**
 * 主页提醒界面--大额爆仓按钮
 */
class ContractCloseoutClickListener implements View.OnClickListener {
    final RemindFragment fragment;

    ContractCloseoutClickListener(RemindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RemindSearchActivity.start(this.fragment.getActivity(), "contract_closeout");
        AnalyticsLogger.getInstance().logEvent("show_big_lose_setting");
    }
}
