/*
 * A base fragment for coin lists that reloads their data every five seconds while the page is
 * visible and auto refresh is on. scheduleRefresh clears any pending message and then posts a
 * delayed one, and RefreshHandler answers it by calling tryLazyLoad and scheduling again. That
 * keeps at most one tick pending. Becoming visible triggers fetchData when a subclass reports that
 * it needs a first load. Pausing, destroying and scrolling all touch the same handler.
 */
package app.market.tab;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import base.BaseFragment;

import com.aspsine.irecyclerview.EndlessRecyclerView;

public abstract class CoinListFragment extends BaseFragment {

    protected SwipeRefreshLayout refreshLayout;
    protected TextView titleView;

    protected EndlessRecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    protected TextView emptyView;

    // handler to refresh.
    protected RefreshHandler refreshHandler = new RefreshHandler();

    /**
     * When false, scheduleRefresh only clears pending ticks, so the refresh loop stops.
     */
    protected boolean autoRefresh = true;

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_coin_list_layout;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        refreshLayout = (SwipeRefreshLayout) findView(ViewIds.swipe_refresh_layout);
        titleView = (TextView) findView(ViewIds.tv_coin_title);
        recyclerView = (EndlessRecyclerView) findView(ViewIds.rv_coin);
        emptyView = (TextView) findView(ViewIds.tv_empty);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // ScrollListener calls scheduleRefresh on each scroll state change, which restarts the
        // five-second countdown.
        recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The handler's queue is cleared here so that no tick calls tryLazyLoad after the fragment
        // is gone.
        cancelRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelRefresh();
    }

    protected void scheduleRefresh() {
        if (refreshHandler != null) {
            // Pending messages are cleared before posting, so repeated calls never queue more than
            // one tick.
            refreshHandler.removeCallbacksAndMessages(null);
            // The tick is posted only while the page is marked visible and auto refresh is on.
            // Otherwise the call just cancels.
            if (getUserVisibleHint() && autoRefresh) {
                refreshHandler.sendEmptyMessageDelayed(0, 5000L);
            }
        }
    }

    protected void cancelRefresh() {
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first load happens on the first visible hint. Whether data is missing is decided by
        // the subclass.
        if (needsInitialLoad(isVisibleToUser)) {
            fetchData();
        }

        if (isVisibleToUser) {
            scheduleRefresh();
        }
    }

    public abstract boolean needsInitialLoad(boolean isVisibleToUser);

    /**
     * Called periodically while auto refresh is on.
     */
    public abstract void tryLazyLoad();

    /**
     * Called when the page becomes visible and still needs its first load.
     */
    public abstract void fetchData();

    /**
     * Drives the loop: each tick runs tryLazyLoad and then posts the next tick through
     * scheduleRefresh.
     */
    class RefreshHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tryLazyLoad();
            scheduleRefresh();
        }
    }
}
