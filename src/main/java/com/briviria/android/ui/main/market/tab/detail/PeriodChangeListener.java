/*
 * Reacts to a new chart period by stopping polling, emptying the chart data and loading points for
 * the new period.
 */
package com.briviria.android.ui.main.market.tab.detail;

import com.briviria.android.ui.main.market.tab.detail.period.PeriodSelector;

class PeriodChangeListener implements PeriodSelector.OnPeriodChangedListener {

    final MarketDetailActivity activity;

    PeriodChangeListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPeriodChanged(String period) {
        // Dropping every queued tick keeps an old-period refresh from landing during the switch.
        activity.refreshHandler.removeCallbacksAndMessages(null);
        activity.klineAdapter.clearItems();
        activity.klineChart.fadeIn();
        // Only non-CMAGG markets reset the chart and set firstLoad, so only their next showRecords
        // queues polling again.
        if (!activity.isAggregateExchange()) {
            activity.klineChart.reset();
            activity.firstLoad = true;
        }
        activity.marketPresenter.loadKLine(activity.coinInfo, period);
    }
}
