/*
 * Same list adapter as RemindAdapter, but it builds SpecialRemindViewHolder rows, which reuse the
 * same layout while hiding the avatar and titling each row by its alert type.
 */
package com.briviria.android.ui.main.remind.sub.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resource.drawable.CalendarLayoutResources;
import app.model.Stock;
import app.ui.adapter.BaseListAdapter;

import com.briviria.android.ui.main.remind.sub.adapter.holder.SpecialRemindViewHolder;

public class SpecialRemindAdapter extends BaseListAdapter<Stock, SpecialRemindViewHolder>{
  @Override
  public SpecialRemindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate
        (CalendarLayoutResources.price_rise_fall_layout, parent, false);
    return new SpecialRemindViewHolder(view);
  }
}
