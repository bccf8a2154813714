/*
 * Opens the market detail screen for a tapped search result, passing the chosen Stock; the
 * position argument is not used.
 */
package com.briviria.android.ui.main.market.tab.search;

import app.model.Stock;
import app.util.click.OnItemClickListener;

import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;

class ResultClickListener implements OnItemClickListener<Stock> {

    final SearchActivity activity;

    ResultClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Stock item, int position) {
        MarketDetailActivity.start(activity, item);
    }
}
