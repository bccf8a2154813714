/*
 * Binds Stock pairs to rows inflated from coin_pair_item. Each row is a PairViewHolder, returned
 * as BaseViewHolder<Stock> to match the adapter's holder type, and the holder handles prices and
 * the select toggle.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.Stock;
import app.resource.drawable.CalendarLayoutResources;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.holder.BaseViewHolder;

import com.briviria.android.ui.main.market.tab.detail.discuss.item.PairViewHolder;

public class PairAdapter extends BaseListAdapter<Stock, BaseViewHolder<Stock>> {
    @Override
    public BaseViewHolder<Stock> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(CalendarLayoutResources.coin_pair_item, viewGroup, false);
        return new PairViewHolder(itemView);
    }
}
