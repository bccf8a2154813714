/*
 * Lists trading pairs related to the current coin. initViews registers with EventBus, finds the
 * views, binds the empty state, wires the list and attaches the presenter. lazyLoad shows the
 * spinner, asks the presenter for coins in the host's industry and logs an analytics event. Each
 * EventHelper event repeats that load on the main thread. Results arrive through showRelatedCoins.
 * The host must be a MarketDetailActivity, because several methods cast getActivity() to it.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import de.greenrobot.event.EventBus;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.event.model.EventHelper;
import app.model.Stock;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import app.util2.CollectionUtils;
import base.BaseFragment;

import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;
import com.briviria.android.ui.main.market.tab.detail.discuss.adapter.PairAdapter;
import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyViewController;
import com.briviria.android.ui.main.market.tab.detail.discuss.presenter.RelatedCoinsPresenter;
import com.briviria.android.ui.main.market.tab.detail.discuss.view.RelatedCoinsView;

import java.util.List;

public class CoinPairFragment extends BaseFragment implements RelatedCoinsView {

    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private PairAdapter adapter = new PairAdapter();
    private RelatedCoinsPresenter presenter;
    private EmptyViewController<Stock> emptyHelper;

    public static CoinPairFragment newInstance() {
        CoinPairFragment fragment = new CoinPairFragment();
        return fragment;
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // A tap goes to PairClickListener, which opens the tapped pair's detail screen.
        adapter.setItemClickListener(new PairClickListener(this));
    }

    private void logPairsRefresh() {
        Bundle params = new Bundle();
        // The pair is logged as industry plus "/" plus area of the current coin, so industry "A"
        // with area "B" is logged as "A/B".
        params.putString("pair", ((MarketDetailActivity) getActivity()).getCoinInfo().industry + "/" + ((MarketDetailActivity) getActivity()).getCoinInfo().area);
        params.putString("mode", "auto");
        AnalyticsLogger.getInstance().logEvent("pairs_refresh", params);
    }

    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        swipeRefresh = (SwipeRefreshLayout) findView(ViewIds.swipe_refresh_layout);
        // The refresh gesture is disabled; the spinner only shows an initial load in progress.
        swipeRefresh.setEnabled(false);
        recyclerView = (RecyclerView) findView(ViewIds.rv_coin);

        emptyHelper = new EmptyViewController<>(new PairEmptyProvider(this));
        emptyHelper.bind(parentView);

        initRecycler();

        presenter = new RelatedCoinsPresenter();
        presenter.attach(getActivity(), this);
    }

    @Override
    public void showRelatedCoins(List<Stock> items) {
        swipeRefresh.setRefreshing(false);
        // Non-empty results replace the existing rows; null or empty input still updates
        // the empty state.
        if (CollectionUtils.isNotEmpty(items)) {
            adapter.clearItems();
            adapter.appendItems(items);
        }
        emptyHelper.updateVisibility(items);
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.fragment_coin_pair_list;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The spinner is shown before the request, and showRelatedCoins turns it off.
        swipeRefresh.setRefreshing(true);
        presenter.loadRelatedCoins(((MarketDetailActivity) getActivity()).getCoinInfo().industry);
        logPairsRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
        // Unregistered after the presenter detaches, so no more events reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers each posted EventHelper here on the main thread. The reload shows no
     * spinner and logs nothing.
     */
    public void onEventMainThread(EventHelper event) {
        presenter.loadRelatedCoins(((MarketDetailActivity) getActivity()).getCoinInfo().industry);
    }

}
