/*
 * Binds the event list, inflating a header row for entries without a title and an item row, which
 * is given the presenter, for all other entries.
 */
package com.briviria.android.ui.main.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.CalendarEvent;
import app.resource.drawable.CalendarLayoutResources;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.holder.BaseViewHolder;
import com.briviria.android.ui.main.calendar.presenter.CalendarPresenter;
import com.briviria.android.ui.main.calendar.item.CalendarHeaderHolder;
import com.briviria.android.ui.main.calendar.item.CalendarItemHolder;

public class EventAdapter extends BaseListAdapter<CalendarEvent,BaseViewHolder<CalendarEvent>> {

    private CalendarPresenter presenter;

    public EventAdapter(CalendarPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder<CalendarEvent> onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 from getItemViewType gets the header layout; every other type gets the item
        // holder.
        if(viewType == 0){
            View headerView = LayoutInflater.from(parent.getContext()).inflate(CalendarLayoutResources.event_header_layout,parent,false);
            return new CalendarHeaderHolder(headerView);
        }else{
            View itemView = LayoutInflater.from(parent.getContext()).inflate(CalendarLayoutResources.event_item_layout,parent,false);
            return new CalendarItemHolder(itemView,presenter);
        }
    }

    // day headers carry no title
    @Override
    public int getItemViewType(int position) {

        CalendarEvent event = items.get(position);
        // Any entry with a null title shows as a header, not only the ones built by
        // CalendarFragment.
        if(event.title == null){
            return 0;
        }

        return 1;
    }
}
