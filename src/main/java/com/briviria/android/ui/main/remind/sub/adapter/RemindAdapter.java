/*
 * Binds each Stock row of the alert list to a RemindViewHolder inflated from
 * price_rise_fall_layout; showing, toggling and editing the row are all handled by that holder and
 * its presenter.
 */
package com.briviria.android.ui.main.remind.sub.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resource.drawable.CalendarLayoutResources;
import app.model.Stock;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.holder.BaseViewHolder;

import com.briviria.android.ui.main.remind.sub.adapter.holder.RemindViewHolder;

public class RemindAdapter extends BaseListAdapter<Stock, BaseViewHolder<Stock>> {

  @Override 
  public BaseViewHolder<Stock> onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is ignored, so every row gets the same layout and the same holder class.
    View view = LayoutInflater.from(parent.getContext()).inflate
        (CalendarLayoutResources.price_rise_fall_layout, parent, false);
    return new RemindViewHolder(view);
  }
}
