/*
 * Base list screen that combines a SwipeRefreshLayout with an EndlessRecyclerView. initContent
 * finds both views, lets the subclass build the adapter, wires the empty-view stub, and attaches
 * the refresh and load-more listeners. A refresh disables load-more and a load-more disables
 * refresh, so one load runs at a time. Subclasses call onLoadFinished when either ends, which
 * stops the spinners and re-enables both.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import app.resource.drawable.CalendarLayoutResources;
import app.ui.res.ViewIds;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;

/**
 * RecyclerView + EndlessRecyclerView + SwipeRefreshLayout
 */
public abstract class RecyclerFragment extends BaseFragment {
    protected View emptyView;
    protected SwipeRefreshLayout refreshLayout;
    public EndlessRecyclerView recyclerView;
    /**
     * Both flags are read in initContent, so set them before the view is created; they also stop
     * onLoadFinished from re-enabling that feature.
     */
    protected boolean refreshDisabled = false;
    protected boolean loadMoreDisabled = false;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        refreshLayout = findView(ViewIds.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        if (refreshDisabled) {
            refreshLayout.setEnabled(false);
        }
        //recyclerView
        recyclerView = findView(ViewIds.recycler_view);
        // Runs before the empty stub, footer and layout manager are set, so the subclass sees
        // recyclerView found but not yet configured.
        initAdapter();
        initRecyclerView();

        if (loadMoreDisabled) {
            recyclerView.setLoadMoreEnabled(false);
        } else {
            recyclerView.setLoadMoreFooterView(new DefaultFooterView(getActivity()));
        }
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    @Override
    protected int getLayoutRes() {
        return CalendarLayoutResources.ui_refresh_recycler_layout;
    }

    protected abstract void initAdapter();

    /**
     * Only an empty adapter gets notifyDataSetChanged; a non-empty one is left alone.
     */
    protected void updateEmptyState() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            int count = recyclerView.getAdapter().getItemCount();
            if (count == 0) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Checks for null, unlike onLoadFinished, which needs initContent to have run.
     */
    protected void setRefreshing(boolean b) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(b);
        }
    }

    protected void finishLoadMore() {
        if (recyclerView != null) {
            recyclerView.loadMoreComplete();
        }
    }

    /**
     * Call after each refreshData or loadMore completes; without it, refresh stays disabled after
     * a load-more and load-more stays disabled after a refresh.
     */
    protected void onLoadFinished() {
        refreshLayout.setRefreshing(false);
        if (!refreshDisabled) {
            refreshLayout.setEnabled(true);
        }

        if (!loadMoreDisabled) {
            recyclerView.setLoadMoreEnabled(true);
        }
        finishLoadMore();
        updateEmptyState();
    }

    protected void initRecyclerView() {
        recyclerView.setEmptyViewStub((ViewStub) findView(ViewIds.empty_view_stub));
        recyclerView.setOnEmptyViewInflateListener(new EmptyViewCallback(this));
    }

    // reload data from the start
    protected abstract void refreshData();

    //load more
    protected abstract void loadMore();


}
