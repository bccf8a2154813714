/*
 * On click, opens the remind search screen for the huge_transfer kind from the fragment's
 * activity, then logs an analytics event for that setting.
 */
package app.remind.ui;

import android.view.View;

import app.analytics.AnalyticsLogger;

import com.briviria.android.ui.main.remind.sub.RemindSearchActivity;

/**
 * 主页提醒界面--大额转账按钮
 */
class HugeTransferClickListener implements View.OnClickListener {
    final RemindFragment fragment;

    HugeTransferClickListener(RemindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RemindSearchActivity.start(this.fragment.getActivity(), "huge_transfer");
        AnalyticsLogger.getInstance().logEvent("show_big_transfer_setting");
    }
}
