/*
 * Keeps a chart view in step with its adapter, and handles change and invalidation the same way.
 */
package com.github.jalvitra.klinechart;

import android.database.DataSetObserver;

class ChartDataSetObserver extends DataSetObserver {
    final BaseKLineChartView chartView;

    ChartDataSetObserver(BaseKLineChartView stockChartView) {
        this.chartView = stockChartView;
    }

    @Override
    public void onChanged() {
        // The count is stored first, so the field already holds the new size when onDataChanged is
        // called.
        chartView.itemCount = chartView.getAdapter().getCount();
        chartView.onDataChanged();
    }

    @Override
    public void onInvalidated() {
        chartView.itemCount = chartView.getAdapter().getCount();
        chartView.onDataChanged();
    }
}
