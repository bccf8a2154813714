/*
 * Callbacks a market detail screen implements on top of ApiResult: it receives one Stock,
 * CategoryItem values and two separate KLinePoint lists, and hands back a KLineDataAdapter from
 * getPresenter.
 */
package com.briviria.android.ui.main.market.tab.detail.view;

import app.model.CategoryItem;
import app.model.KLinePoint;
import app.model.Stock;
import app.mvp.ApiResult;

import com.briviria.android.ui.main.market.tab.detail.adapter.KLineDataAdapter;

import java.util.List;

public interface MarketDetailView extends ApiResult {

    void showDetail(Stock stock);

    void showQuote(CategoryItem coinQuoteItem);

    void showTicker(CategoryItem coinTickerItem, CategoryItem coinStatsItem);

    void showMarkets(List<KLinePoint> exchangeItems);

    void showRecords(List<KLinePoint> newsItems);

    KLineDataAdapter getPresenter();

}
