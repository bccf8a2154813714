/*
 * Chart adapter over an in-memory list of K-line points. The chart reads the count, items and date
 * labels by index. The first and last accessors give the ends of the loaded range and return null
 * when the list is empty.
 */
package com.briviria.android.ui.main.market.tab.detail.adapter;

import app.model.KLinePoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KLineDataAdapter extends com.github.jalvitra.klinechart.BaseChartAdapter {

    private List<KLinePoint> items = new ArrayList<>();

    /**
     * Labels take the form month-day hour:minute, using the default locale and time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    public void clearItems() {
        items.clear();
        // Notifies the chart so it redraws with no points.
        notifyDataChanged();
    }

    public List<KLinePoint> getItems() {
        return items;
    }

    public KLinePoint getFirstItem() {
        if (items.size() > 0) {
            return items.get(0);
        }
        return null;
    }

    public KLinePoint getLastItem() {
        if (items.size() > 0) {
            return items.get(items.size() - 1);
        }
        return null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getDate(int i) {
        // Timestamps are in seconds, and Date expects milliseconds. The long factor makes the
        // product a long, so 1700000000 becomes 1700000000000 ms without overflowing.
        return dateFormat.format(new Date(items.get(i).timestamp * 1000L));
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

}
