// Stand-in for the K-line chart library (com.github.jalvitra.klinechart), which is not served:
// the chart view with the members the project calls, under the names it calls them.
package com.github.jalvitra.klinechart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jalvitra.klinechart.b.e_2;

public class KLineChartView extends BaseKLineChartView {
    /** Asked for older points when the user drags to the oldest one. */
    public interface a_2 {
        void a(KLineChartView chartView);
    }

    private a_2 refreshListener;
    private boolean loading;
    private boolean noMore;

    public KLineChartView(Context context) {
        super(context);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(a_2 refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** Chooses what is drawn over the candles. */
    public void a(e_2 status) {
        this.status = status;
        invalidate();
    }

    /** Fresh data: older points may be asked for again. */
    public void k() {
        noMore = false;
        invalidate();
    }

    /** Shows the chart with a short fade-in of its drawing. */
    public void l() {
        animateIn();
    }

    /** Loading has finished (with or without points). */
    public void m() {
        loading = false;
        invalidate();
    }

    /** There are no older points to ask for. */
    public void n() {
        noMore = true;
    }

    /** A new series: back to the newest point, older points may be asked for again. */
    public void o() {
        scroll = 0;
        loading = false;
        noMore = false;
        invalidate();
    }

    /** Hides the volume bars; the main series takes the whole height. */
    public void p() {
        volumeShown = false;
        invalidate();
    }

    @Override
    protected void onLeftEdge() {
        if (!loading && !noMore && refreshListener != null) {
            loading = true;
            refreshListener.a(this);
        }
    }
}
