/*
 * Lets a chart adapter broadcast data changes to registered DataSetObserver instances through one
 * DataSetObservable that each adapter owns.
 */
package com.github.jalvitra.klinechart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.github.jalvitra.klinechart.adapter.ChartAdapter;

public abstract class BaseChartAdapter implements ChartAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    /**
     * Call after editing the data. A count above zero triggers onChanged on every observer, and
     * zero or less triggers onInvalidated.
     */
    public void notifyDataChanged() {
        if (getCount() > 0) {
            observable.notifyChanged();
        } else {
            observable.notifyInvalidated();
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

}
