/*
 * Opens market detail for a tapped alert by copying the FeedSnapshot's url, cover and title into a
 * new Stock's industry, area and market fields, then logs the click through the adapter.
 */
package app.market.alert;

import android.view.View;

import app.model.FeedSnapshot;
import app.model.Stock;

import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;

class AlertClickListener implements View.OnClickListener {
    final AlertAdapter adapter;
    final FeedSnapshot item;
    final View view;

    AlertClickListener(AlertAdapter adapter, FeedSnapshot item, View view) {
        this.adapter = adapter;
        this.item = item;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Stock stock = new Stock();
        stock.industry = item.url;
        stock.area = item.cover;
        stock.market = item.title;
        // The marquee parent passed in by updateView supplies the context used to start the
        // activity.
        MarketDetailActivity.start(view.getContext(), stock);
        adapter.trackAlertClick();
    }
}
