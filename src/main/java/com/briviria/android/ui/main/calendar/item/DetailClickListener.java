package com.briviria.android.ui.main.calendar.item;

import android.view.View;

import com.briviria.android.ui.main.detail.FeedDetailActivity;

class DetailClickListener implements View.OnClickListener {
    final CalendarItemHolder holder;

    DetailClickListener(CalendarItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Reads holder.item when tapped, so it opens the feed detail of whatever item is bound to
        // the holder at that moment.
        FeedDetailActivity.startById(holder.getContext(), holder.item.newsId);
    }
}
