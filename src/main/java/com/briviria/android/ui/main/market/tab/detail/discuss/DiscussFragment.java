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
import com.briviria.android.ui.main.market.tab.detail.discuss.dynamic.DynamicPresenter;
import com.briviria.android.ui.main.market.tab.detail.discuss.presenter.DiscussPresenter;
import com.briviria.android.ui.main.market.tab.detail.discuss.view.DiscussView;

import java.util.List;

/**
 * Lists a coin pair's discussions. It must be hosted by MarketDetailActivity, because
 * getActivity() is cast to it with no check.
 */
public class DiscussFragment extends BaseFragment implements DiscussView {
    private EndlessRecyclerView recyclerView;
    private CommentAdapter commentAdapter;
    private SwipeRefreshLayout refreshLayout;
    private DynamicPresenter<CategoryItem> dynamicPresenter;

    DiscussPresenter discussPresenter;

    /**
     * The adapter and presenter are built here rather than in initViews, so getAdapter() returns
     * the same instance for the fragment's whole life.
     */
    public DiscussFragment() {
        this.commentAdapter = new CommentAdapter();
        this.discussPresenter = new DiscussPresenter();
    }


    public static DiscussFragment newInstance() {
        return new DiscussFragment();
    }

    private void postRefreshEvent() {
        Bundle params = new Bundle();
        // The pair is written as base/quote, for example "BTC/USDT". commentAdapter gets the same
        // string in initViews.
        params.putString("pairs", ((MarketDetailActivity) getActivity()).getCoinInfo().base + "/" + ((MarketDetailActivity) getActivity()).getCoinInfo().quote);
        params.putString("mode", "auto");
        AnalyticsLogger.getInstance().logEvent("discuss_refresh", params);
    }

    @Override
    public CommentAdapter getAdapter() {
        return commentAdapter;
    }

    /**
     * Stops the spinner and appends the batch. A null or empty batch adds nothing but still goes
     * to LoadMoreHelper with the value 10.
     */
    @Override
    public void showComments(List<CategoryItem> items) {
        refreshLayout.setRefreshing(false);
        recyclerView.B();
        if (CollectionUtils.isNotEmpty(items)) {
            commentAdapter.appendItems(items);
        }
        LoadMoreHelper.updateLoadMore(recyclerView, items, 10);
    }

    /**
     * Same as showComments, except the dynamic view gets only this batch, while the EmptyModel
     * handler passes the adapter's full list.
     */
    @Override
    public void showCommentsAndDynamic(List<CategoryItem> items) {
        refreshLayout.setRefreshing(false);
        recyclerView.B();
        if (CollectionUtils.isNotEmpty(items)) {
            commentAdapter.appendItems(items);
        }
        LoadMoreHelper.updateLoadMore(recyclerView, items, 10);
        dynamicPresenter.setItems(items);
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_discuss_layout;
    }

    /**
     * The spinner is started by hand here and stopped by showComments or showCommentsAndDynamic.
     * Every call is logged with mode "auto".
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        refreshLayout.setRefreshing(true);
        discussPresenter.loadDiscussions(((MarketDetailActivity)getActivity()).getCoinInfo().base);
        postRefreshEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (discussPresenter != null) {
            discussPresenter.detach();
        }
    }

    // A discussion was deleted: drop it from the list and refresh the dynamic view.
    public void onEventMainThread(CoinDataHolder holder) {
        // removeItem takes the item itself here, while the CoinDataWrapper handler passes its
        // index.
        commentAdapter.removeItem(holder.data);
        onEventMainThread(new EmptyModel());
    }

    public EndlessRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        EventBus.getDefault().register(this);
        refreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.swipe_refresh_layout);
        // Swipe-to-refresh is disabled, so the spinner only changes from code.
        refreshLayout.setEnabled(false);
        recyclerView = (EndlessRecyclerView) findViewById(ViewIds.rv_comment);
        // dynamicPresenter must exist before loading starts, because showCommentsAndDynamic and
        // the EmptyModel handler use it.
        dynamicPresenter = new DynamicPresenter<>(new DynamicView(this));
        dynamicPresenter.initViews(root);
        discussPresenter.attach(getActivity(), this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLoadMoreFooterView(new DefaultFooterView(getActivity()));
        commentAdapter.setPairs(((MarketDetailActivity) getActivity()).getCoinInfo().base + "/" + ((MarketDetailActivity) getActivity()).getCoinInfo().quote);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setItemClickListener(new CommentItemClickListener(this));
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    public void onEventMainThread(CoinDataWrapper holder) {
        // indexOf gives -1 when holder.data is not in the list, and that value goes to removeItem
        // unchanged.
        commentAdapter.removeItem(commentAdapter.getItems().indexOf(holder.data));
    }

    public void onEventMainThread(EmptyModel model) {
        dynamicPresenter.setItems(commentAdapter.getItems());
    }
}
