/*
 * Feed tab of posts related to one coin, built on FeedFragment, with newInstance setting
 * feedSource to the coin key. It adds an empty-state view that is updated whenever items are set.
 * It logs "news_crypto_refresh" with type "next" for the first load and "pre" for each load-more.
 * It also disables pull to refresh and pads the bottom of the list by 45 dp.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.model.Post;
import app.model.StockKey;
import app.resource.drawable.CalendarLayoutResources;
import app.util2.DensityUtils;
import feed.fragment.FeedFragment;

import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyViewController;

import java.util.List;

public class CoinRelatedFeedFragment extends FeedFragment {

    private EmptyViewController<Post> emptyHelper;

    public static CoinRelatedFeedFragment newInstance(StockKey symbol) {
        CoinRelatedFeedFragment newsFragment = new CoinRelatedFeedFragment();
        newsFragment.feedSource = symbol;
        return newsFragment;
    }

    @Override
    public void setItems(List<Post> feeds) {
        super.setItems(feeds);
        // Runs after super so the empty state matches the items just applied.
        emptyHelper.updateVisibility(feeds);
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.coin_related_feeds_layout;
    }

    @Override
    protected void tryLazyLoad() {
        // The spinner is shown before the first page is requested.
        swipeRefresh.setRefreshing(true);

        presenter.loadNext(feedSource, false);

        Bundle params = new Bundle();
        params.putString("type", "next");
        params.putString("crypot", feedSource.symbol);
        AnalyticsLogger.getInstance().logEvent("news_crypto_refresh", params);
    }

    @Override
    protected void loadMore() {
        // The base class loads the next page first; the event is logged afterwards.
        super.loadMore();
        Bundle params = new Bundle();
        params.putString("type", "pre");
        params.putString("crypot", feedSource.symbol);
        AnalyticsLogger.getInstance().logEvent("news_crypto_refresh", params);
    }

    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);

        emptyHelper = new EmptyViewController<>(new NewsEmptyProvider(CoinRelatedFeedFragment.this));
        emptyHelper.bind(parentView);

        // dp2px converts 45 dp to pixels for the current screen density.
        recyclerView.setPadding(0, 0, 0, DensityUtils.dp2px(45.0F));
        swipeRefresh.setEnabled(false);
    }

}
