/*
 * Shows a feed of coin events that can be filtered by selectable tags and scrolled endlessly.
 * initViews builds the filters, finds the views, binds the empty state and attaches the presenter,
 * then wires the tag layout and the list. lazyLoad makes the first request. Every load uses a key
 * built from selectedIndexes, which TagSelectListener replaces on each selection. showList
 * replaces the rows, while appendList adds a further page. Pull to refresh is disabled, so the
 * refresh spinner serves only as a loading indicator.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.market.recycler.LoadMoreHelper;
import app.model.FeedSnapshot;
import app.model.KeyValue;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import base.BaseFragment;

import com.briviria.android.ui.main.market.tab.detail.discuss.adapter.DynamicAdapter;
import com.briviria.android.ui.main.market.tab.detail.discuss.adapter.FilterTagAdapter;
import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyViewController;
import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyState;
import com.briviria.android.ui.main.market.tab.detail.discuss.presenter.TrendingPresenter;
import com.briviria.android.ui.main.market.tab.detail.discuss.view.TrendingView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CoinDynamicFragment extends BaseFragment implements TrendingView {


    protected TagFlowLayout tagLayout;
    /**
     * TagSelectListener also reads this to show loading after a filter change.
     */
    protected SwipeRefreshLayout swipeRefresh;
    private EndlessRecyclerView recyclerView;
    private FilterTagAdapter tagAdapter;
    private DynamicAdapter adapter = new DynamicAdapter();

    /**
     * Public so the load-more and tag listeners can request pages.
     */
    public TrendingPresenter presenter;
    private EmptyViewController<FeedSnapshot> emptyHelper;

    /**
     * Set by newInstance and sent with every load and load-more.
     */
    public String symbol;
    /**
     * Holds four fixed entries whose positions match the tag indexes reported by the tag layout.
     */
    private List<KeyValue> filters;
    /**
     * A LinkedHashSet, so indexes stay unique and keep the order the listener added them. That
     * order becomes the order of values in the key.
     */
    Set<Integer> selectedIndexes = new LinkedHashSet<>();

    private void setupViews() {
        // The tag adapter needs filters, so createFilters must run before this method, as it does
        // in initViews.
        tagAdapter = new FilterTagAdapter(filters);
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnSelectListener(new TagSelectListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLoadMoreFooterView(new DefaultFooterView(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(new DynamicLoadMoreListener(this));
    }

    /**
     * Each entry pairs a visible label with the value that getCurrentKey joins into the request
     * key.
     */
    private List<KeyValue> createFilters() {
        List<KeyValue> filters = new ArrayList<>();
        filters.add(new KeyValue(getString(StringRes.price_rise_fall), "price_rise"));
        filters.add(new KeyValue(getString(StringRes.large_trade), "trade_amount"));
        filters.add(new KeyValue(getString(StringRes.large_blast), "contract_closeout"));
        filters.add(new KeyValue(getString(StringRes.large_transform), "huge_transfer"));

        return filters;
    }

    private void initPresenter() {
        presenter = createPresenter();
        // The presenter is attached before the list and tags are wired, so no listener can fire
        // before it exists.
        presenter.attach(getContext(), this);
    }

    @Override
    public DynamicAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showList(List<FeedSnapshot> feeds) {
        // Both loading indicators are stopped before the rows are replaced.
        swipeRefresh.setRefreshing(false);
        recyclerView.loadMoreComplete();
        adapter.clearItems();
        adapter.appendItems(feeds);
        LoadMoreHelper.updateLoadMore(recyclerView, feeds, 10);
        // The empty state is updated only here, on a full replace. Appended pages never change it.
        emptyHelper.updateVisibility(feeds);
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_coin_dynamic;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // With no tag selected yet, the first load uses an empty key.
        presenter.load( getCurrentKey(),  symbol);
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);
        filters = createFilters();
        tagLayout = (TagFlowLayout) findView(ViewIds.flow_layout);
        recyclerView = (EndlessRecyclerView) findView(ViewIds.rv_coin_dynamic);
        swipeRefresh = (SwipeRefreshLayout) findView(ViewIds.swipe_refresh_layout);
        // The refresh gesture is disabled; the spinner is set only in code.
        swipeRefresh.setEnabled(false);
        emptyHelper = new EmptyViewController<>(createEmptyProvider());
        emptyHelper.bind(parentView);

        // initPresenter must come before setupViews. filters, set above, must exist before
        // setupViews as well.
        initPresenter();
        setupViews();
    }

    /**
     * Protected factories, so a subclass can supply its own empty state or presenter.
     */
    protected EmptyState createEmptyProvider() {
        return new DynamicEmptyProvider(this);
    }

    protected TrendingPresenter createPresenter() {
        return new TrendingPresenter();
    }

    @Override
    public String getCurrentKey() {
        // Appends each selected filter's value followed by a comma. For example, selected indexes
        // {2, 0} give "contract_closeout,price_rise,", with the trailing comma kept. No selection
        // gives "".
        Integer item;
        Iterator<Integer> iterator = selectedIndexes.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        while (iterator.hasNext()) {
            item = iterator.next();
            stringBuilder.append(filters.get(item).value).append(",");
        }
        return stringBuilder.toString();
    }

    public static CoinDynamicFragment newInstance(String symbol) {
        CoinDynamicFragment coinCallFragment = new CoinDynamicFragment();
        // The symbol is assigned directly on the new instance rather than through arguments.
        coinCallFragment.symbol = symbol;
        return coinCallFragment;
    }

    @Override
    public void appendList(List<FeedSnapshot> feeds) {
        // Adds rows without clearing the list and leaves the empty state unchanged.
        recyclerView.loadMoreComplete();
        swipeRefresh.setRefreshing(false);
        adapter.appendItems(feeds);
        LoadMoreHelper.updateLoadMore(recyclerView, feeds, 10);
    }

}
