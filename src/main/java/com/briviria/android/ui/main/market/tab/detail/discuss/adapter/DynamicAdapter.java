/*
 * Binds a list of FeedSnapshot entries to rows inflated from coin_dynamic_item, with one
 * DynamicViewHolder per row whatever the view type. Inflating against the parent without attaching
 * gives the row its layout params and leaves adding it to the RecyclerView.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.FeedSnapshot;
import app.resource.drawable.CalendarLayoutResources;
import app.ui.adapter.BaseListAdapter;

import com.briviria.android.ui.main.market.tab.detail.discuss.item.DynamicViewHolder;

public class DynamicAdapter extends BaseListAdapter<FeedSnapshot, DynamicViewHolder> {
    @Override
    public DynamicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(CalendarLayoutResources.coin_dynamic_item, viewGroup, false);
        return new DynamicViewHolder(itemView);
    }
}
