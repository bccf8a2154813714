/*
 * Shows the discussion list for the coin that the host MarketDetailActivity holds, and keeps it in
 * step with EventBus events. lazyLoad starts the spinner and asks DiscussPresenter for discussions
 * by the coin's industry. The presenter answers through showPosts or showCategories, which stop
 * the spinner, append the batch to CommentAdapter and update load-more. Deletions and changes made
 * elsewhere arrive as CoinDataHolder and CoinDataWrapper events that remove or redraw rows, and
 * EmptyModel events recheck the empty view. initViews must run before lazyLoad, since lazyLoad
 * uses refreshLayout, and the host must be a MarketDetailActivity because the code casts to it.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import de.greenrobot.event.EventBus;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.market.model.CoinDataHolder;
import app.market.model.CoinDataWrapper;
import app.market.model.EmptyModel;
import app.market.recycler.LoadMoreHelper;
import app.model.CategoryItem;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import app.util2.CollectionUtils;
import base.BaseFragment;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;
import com.briviria.android.ui.main.market.tab.detail.discuss.adapter.CommentAdapter;
import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyViewController;
import com.briviria.android.ui.main.market.tab.detail.discuss.presenter.DiscussPresenter;
import com.briviria.android.ui.main.market.tab.detail.discuss.view.DiscussView;

import java.util.List;

public class DiscussFragment extends BaseFragment implements DiscussView {
    private EndlessRecyclerView recyclerView;
    private CommentAdapter commentAdapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Shows or hides the empty state from a list of items; it is built in initViews from a
     * DiscussEmptyProvider that holds this fragment.
     */
    private EmptyViewController<CategoryItem> dynamicPresenter;

    DiscussPresenter discussPresenter;

    public DiscussFragment() {
        // The adapter and presenter are made at construction, so getAdapter and initViews can use
        // them before any view exists.
        this.commentAdapter = new CommentAdapter();
        this.discussPresenter = new DiscussPresenter();
    }


    public static DiscussFragment newInstance() {
        return new DiscussFragment();
    }

    private void postRefreshEvent() {
        Bundle params = new Bundle();
        // Builds the pair label as industry/area, for example industry BTC and area USDT give
        // BTC/USDT, the same format initViews hands to the adapter.
        params.putString("pairs", ((MarketDetailActivity) getActivity()).getCoinInfo().industry + "/" + ((MarketDetailActivity) getActivity()).getCoinInfo().area);
        params.putString("mode", "auto");
        AnalyticsLogger.getInstance().logEvent("discuss_refresh", params);
    }

    @Override
    public CommentAdapter getAdapter() {
        return commentAdapter;
    }

    @Override
    public void showPosts(List<CategoryItem> items) {
        // Both the pull spinner and the load-more footer are stopped first, so an empty batch
        // doesn't leave either one running.
        refreshLayout.setRefreshing(false);
        recyclerView.loadMoreComplete();
        if (CollectionUtils.isNotEmpty(items)) {
            commentAdapter.appendItems(items);
        }
        // Runs outside the emptiness check, so LoadMoreHelper also hears about an empty or null
        // batch.
        LoadMoreHelper.updateLoadMore(recyclerView, items, 10);
    }

    /**
     * Same as showPosts, except the dynamic view gets only this batch, while the EmptyModel
     * handler passes the adapter's full list.
     */
    @Override
    public void showCategories(List<CategoryItem> items) {
        refreshLayout.setRefreshing(false);
        recyclerView.loadMoreComplete();
        if (CollectionUtils.isNotEmpty(items)) {
            commentAdapter.appendItems(items);
        }
        LoadMoreHelper.updateLoadMore(recyclerView, items, 10);
        dynamicPresenter.updateVisibility(items);
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_discuss_layout;
    }

    /**
     * The spinner is started by hand here and stopped by showPosts or showCategories.
     * Every call is logged with mode "auto".
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        refreshLayout.setRefreshing(true);
        // Loads by the coin's industry only; in this class the area appears only in labels.
        discussPresenter.loadDiscussions(((MarketDetailActivity)getActivity()).getCoinInfo().industry);
        postRefreshEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initViews, so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        if (discussPresenter != null) {
            // Detaching stops the presenter from calling back into this view.
            discussPresenter.detach();
        }
    }

    // A discussion was deleted: drop it from the list and refresh the dynamic view.
    public void onEventMainThread(CoinDataHolder holder) {
        commentAdapter.removeItem(holder.data);
        // Calls the EmptyModel handler directly rather than posting, so the empty view is
        // rechecked at once against the adapter's remaining items.
        onEventMainThread(new EmptyModel());
    }

    public EndlessRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        // Registers here and unregisters in onDestroy; the onEventMainThread methods receive their
        // events on the main thread.
        EventBus.getDefault().register(this);
        refreshLayout = findView(ViewIds.swipe_refresh_layout);
        // Disables the pull gesture, so the spinner only shows when lazyLoad turns it on.
        refreshLayout.setEnabled(false);
        recyclerView = findView(ViewIds.rv_comment);
        // dynamicPresenter must exist before loading starts, because showCategories and
        // the EmptyModel handler use it.
        dynamicPresenter = new EmptyViewController<>(new DiscussEmptyProvider(this));
        dynamicPresenter.bind(root);
        // Attached before any load, so presenter callbacks have a view to reach.
        discussPresenter.attach(getActivity(), this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLoadMoreFooterView(new DefaultFooterView(getActivity()));
        // Gives the adapter the same industry/area label that the analytics events use.
        commentAdapter.setPairs(((MarketDetailActivity) getActivity()).getCoinInfo().industry + "/" + ((MarketDetailActivity) getActivity()).getCoinInfo().area);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setItemClickListener(new DiscussClickListener(this));
        // Reaching the end of the list goes through DiscussLoadMoreListener, which holds this
        // fragment.
        recyclerView.setOnLoadMoreListener(new DiscussLoadMoreListener(this));
    }

    // A discussion was liked or replied to on its detail screen: redraw its row.
    public void onEventMainThread(CoinDataWrapper holder) {
        // Finds the row through CategoryItem's equals in the adapter's list and redraws only that
        // row.
        commentAdapter.notifyItemChanged(commentAdapter.getItems().indexOf(holder.data));
    }

    public void onEventMainThread(EmptyModel model) {
        // Passes the adapter's whole current list, so the empty view reflects everything shown,
        // not one batch.
        dynamicPresenter.updateVisibility(commentAdapter.getItems());
    }
}
