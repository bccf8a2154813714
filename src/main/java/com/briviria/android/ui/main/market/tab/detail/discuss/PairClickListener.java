/*
 * Opens the detail screen for a tapped pair unless it is the coin already shown. The screen starts
 * when either industry or market differs from the host MarketDetailActivity's coin info. Area is
 * not compared, so a pair that differs only in area is ignored.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import app.model.Stock;
import app.util.click.OnItemClickListener;

import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;

class PairClickListener implements OnItemClickListener<Stock> {
    final CoinPairFragment fragment;
    PairClickListener(CoinPairFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(Stock data, int position) {
        if (!((MarketDetailActivity) fragment.getActivity()).getCoinInfo().industry.equals(data.industry)
                || !((MarketDetailActivity) fragment.getActivity()).getCoinInfo().market.equals(data.market)) {
            MarketDetailActivity.start(fragment.getActivity(), data);
        }
    }
}
