/*
 * Wires a subclass's presenter and empty placeholder into a paged list. initViews builds the
 * recycler with its footer and load-more listener, then attaches the presenter. lazyLoad asks for
 * the first page. The presenter answers through showDetails, which replaces the items, and through
 * showRefresh, which appends a later page; both hand the page to LoadMoreHelper.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;

import app.market.recycler.LoadMoreHelper;
import app.model.FeedSnapshot;
import app.resource.drawable.ViewIds;
import base.BaseFragment;

import com.briviria.android.ui.main.market.tab.detail.discuss.adapter.DynamicAdapter;
import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyState;
import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyViewController;
import com.briviria.android.ui.main.market.tab.detail.discuss.presenter.ListPresenter;
import com.briviria.android.ui.main.market.tab.detail.discuss.view.DetailListView;

import java.util.List;

/**
 * A pulled and paged list of alerts: lazyLoad shows the first page, the list's end loads the next
 * one, and an empty first page shows the subclass's placeholder. The layout holds
 * swipe_refresh_layout, recycler_view and the ll_empty placeholder.
 */
public abstract class BaseListFragment extends BaseFragment implements DetailListView {

    public ListPresenter presenter;
    protected SwipeRefreshLayout refreshLayout;
    protected EndlessRecyclerView recyclerView;
    /**
     * Created with the fragment, so the adapter exists before initViews runs.
     */
    protected DynamicAdapter adapter = new DynamicAdapter();
    private EmptyViewController<FeedSnapshot> emptyController;
    /**
     * Second argument of every presenter call.
     */
    public String requestTag = "";

    protected abstract EmptyState createEmptyViewConfig();

    protected abstract ListPresenter createPresenter();

    /**
     * Key of the list to load; the empty key asks for all categories.
     */
    public String getRequestKey() {
        return "";
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        refreshLayout = findView(ViewIds.swipe_refresh_layout);
        // The pull gesture is off; the layout's spinner shows only while the first page loads.
        refreshLayout.setEnabled(false);
        recyclerView = findView(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLoadMoreFooterView(new DefaultFooterView(getActivity()));
        // The footer is set before the adapter, so the wrapper counts the footer row from the
        // start without a rebind.
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(new ListLoadMoreListener(this));
        emptyController = new EmptyViewController<>(createEmptyViewConfig());
        emptyController.bind(view);
        // The presenter is created and attached last, once every view it can call back into
        // exists.
        presenter = createPresenter();
        presenter.attach(getContext(), this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // showDetails turns this spinner off again.
        refreshLayout.setRefreshing(true);
        presenter.refresh(getRequestKey(), requestTag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if initViews never ran.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public String getSymbol() {
        return getRequestKey();
    }

    @Override
    public void showDetails(List<FeedSnapshot> list) {
        refreshLayout.setRefreshing(false);
        // A first page replaces the list, so the old items are cleared before appending.
        adapter.clearItems();
        adapter.appendItems(list);
        LoadMoreHelper.updateLoadMore(recyclerView, list, 10);
        // Only the first page decides whether the placeholder shows; appended pages leave it
        // alone.
        emptyController.updateVisibility(list);
    }

    @Override
    public void showRefresh(List<FeedSnapshot> list) {
        // The loading flag is cleared before appending, so the next scroll to the end can ask
        // again.
        recyclerView.loadMoreComplete();
        adapter.appendItems(list);
        LoadMoreHelper.updateLoadMore(recyclerView, list, 10);
    }

    @Override
    public DynamicAdapter getFeedAdapter() {
        return adapter;
    }
}
