/*
 * Reacts to the trade tab's radio group: it builds the chosen child fragment on first use, shows
 * it through switchFragment, and logs which page was picked.
 */
package com.briviria.android.ui.main.trade;

import android.os.Bundle;
import android.widget.RadioGroup;

import app.analytics.AnalyticsLogger;
import app.resource.drawable.ViewIds;
import com.briviria.android.ui.main.trade.fragment.PortfolioBaseFragment;
import com.briviria.android.ui.main.trade.fragment.TradingFragment;

class TradeTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final TradeFragment fragment;

    TradeTabCheckedListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String page;
        // Any id other than the trading button is treated as the mine page.
        if (checkedId == ViewIds.rb_trading) {
            page = "trading";
            if (fragment.tradingFragment == null) {
                fragment.tradingFragment = TradingFragment.newInstance();
            }
            fragment.switchFragment(fragment.tradingFragment);
        } else {
            page = "mine";
            if (fragment.mineFragment == null) {
                fragment.mineFragment = PortfolioBaseFragment.newInstance();
            }
            fragment.switchFragment(fragment.mineFragment);
        }

        // Logged on every check change under the key page with value trading or mine, including
        // the initial check when it fires.
        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        AnalyticsLogger.getInstance()
                .logEvent("switch_trading_page", bundle);

    }
}
