// Stand-in for the K-line chart library (com.github.jalvitra.klinechart), which is not served:
// the chart view with the members the project calls, named for what each does.
package com.github.jalvitra.klinechart;

import android.content.Context;
import android.util.AttributeSet;

public class KLineChartView extends BaseKLineChartView {
    /** Asked for older points when the user drags to the oldest one. */
    public interface LoadMoreListener {
        void onLoadMore(KLineChartView chartView);
    }

    private LoadMoreListener refreshListener;
    private boolean loading;
    private boolean noMore;

    public KLineChartView(Context context) {
        super(context);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(LoadMoreListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** Chooses what is drawn over the candles. */
    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    /** Fresh data: older points may be asked for again. */
    public void resetLoadMoreEnd() {
        noMore = false;
        invalidate();
    }

    /** Shows the chart with a short fade-in of its drawing. */
    public void fadeIn() {
        animateIn();
    }

    /** Loading has finished (with or without points). */
    public void loadMoreComplete() {
        loading = false;
        invalidate();
    }

    /** There are no older points to ask for. */
    public void setLoadMoreEnd() {
        noMore = true;
    }

    /** A new series: back to the newest point, older points may be asked for again. */
    public void reset() {
        scroll = 0;
        loading = false;
        noMore = false;
        invalidate();
    }

    /** Hides the volume bars; the main series takes the whole height. */
    public void hideVolume() {
        volumeShown = false;
        invalidate();
    }

    @Override
    protected void onLeftEdge() {
        if (!loading && !noMore && refreshListener != null) {
            loading = true;
            refreshListener.onLoadMore(this);
        }
    }
}
