/*
 * Chart load-more hook set in initChart: when the chart asks for more points, it requests them for
 * the shown pair at the period currently picked in periodSelector.
 */
package com.briviria.android.ui.main.market.tab.detail;

import com.github.jalvitra.klinechart.KLineChartView;

class KLineRefreshListener implements KLineChartView.LoadMoreListener {

    final MarketDetailActivity activity;

    KLineRefreshListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(KLineChartView chartView) {
        activity.marketPresenter.loadMoreKLine(activity.coinInfo, activity.periodSelector.getSelectedPeriod());
    }
}
