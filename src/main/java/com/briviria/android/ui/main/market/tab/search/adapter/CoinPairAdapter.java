/*
 * Supplies list rows for Stock items, inflating one layout for every view type and wrapping it in
 * a CoinPairHolder that fills in the pair text.
 */
package com.briviria.android.ui.main.market.tab.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resource.drawable.CalendarLayoutResources;
import app.model.Stock;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.holder.BaseViewHolder;

import com.briviria.android.ui.main.market.tab.search.adapter.holder.CoinPairHolder;

public class CoinPairAdapter extends BaseListAdapter<Stock, BaseViewHolder<Stock>> {
    @Override
    public BaseViewHolder<Stock> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the parent
        // without adding it; the list adds the row later.
        View view = LayoutInflater.from(parent.getContext()).inflate(CalendarLayoutResources.coin_pair_item, parent, false);
        return new CoinPairHolder(view);
    }
}
