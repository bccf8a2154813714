package com.briviria.android.ui.main.market.tab.detail.discuss;

import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;

import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyStateProvider;

/**
 * Gives the fixed icon and text shown when the coin news list has nothing to show.
 */
class NewsEmptyProvider implements EmptyStateProvider {
    final CoinRelatedFeedFragment fragment;
    NewsEmptyProvider(CoinRelatedFeedFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public int getEmptyIcon() {
        return DrawableRes.empty_news;
    }

    @Override
    public int getEmptyText() {
        return StringRes.empty_coin_news;
    }
}
