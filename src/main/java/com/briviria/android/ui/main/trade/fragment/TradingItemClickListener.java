/*
 * Click handler for trade list rows: stock rows open another user's portfolio screen and log an
 * analytics event with the stock's description, while the header row built from a SectionList does
 * nothing.
 */
package com.briviria.android.ui.main.trade.fragment;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.model.BaseItem;
import app.model.SectionList;
import app.model.StockDetail;
import app.util.click.OnItemClickListener;

import com.briviria.android.ui.main.trade.OtherPortfolioActivity;

class TradingItemClickListener implements OnItemClickListener<BaseItem> {
    final TradingFragment fragment;

    TradingItemClickListener(TradingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseItem item, int position) {
        if (item instanceof SectionList) {
            // Nothing to do

        } else if (item instanceof StockDetail) {
            // The clicked StockDetail is handed to the activity, then its description is logged
            // under the name key.
            OtherPortfolioActivity.start(this.fragment.getContext(), (StockDetail) item);

            StockDetail stockDetail = (StockDetail) item;
            Bundle bundle = new Bundle();
            bundle.putString("name", stockDetail.description);
            AnalyticsLogger.getInstance().logEvent("user_trading_page", bundle);
        }
    }
}
