// Stand-in for the K-line chart library (com.github.jalvitra.klinechart), which is not served:
// the data source that the chart draws from, with the members the project calls.
package com.github.jalvitra.klinechart.adapter;

import android.database.DataSetObserver;

public interface ChartAdapter {
    int getCount();

    /** One point, a com.github.jalvitra.klinechart.KLineEntity. */
    Object getItem(int position);

    /** The label shown under a point. */
    String getDate(int position);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
