/*
 * Supplies the icon and message resources for the coin news tab's empty state. The stored fragment
 * reference is not read here.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;

import com.briviria.android.ui.main.market.tab.detail.discuss.empty.EmptyState;

class NewsEmptyProvider implements EmptyState {
    final CoinRelatedFeedFragment fragment;
    NewsEmptyProvider(CoinRelatedFeedFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public int getIconRes() {
        return DrawableRes.empty_news;
    }

    @Override
    public int getTextRes() {
        return StringRes.empty_coin_news;
    }
}
