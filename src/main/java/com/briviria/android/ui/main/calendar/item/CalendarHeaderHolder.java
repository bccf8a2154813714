/*
 * Binds a date header row in the calendar list from a CalendarEvent, reading only its timestamp,
 * which is in seconds. The header shows the month-day text, two spaces, then the localized weekday
 * name.
 */
package com.briviria.android.ui.main.calendar.item;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util2.DensityUtils;
import app.ui.adapter.holder.BaseViewHolder;
import app.resource.drawable.ViewIds;
import app.util.DateUtils;
import app.model.CalendarEvent;

import com.briviria.android.ui.main.calendar.provider.CalendarDates;

import java.util.Calendar;

/**
 * 日历头部布局 Holder
 */

public class CalendarHeaderHolder extends BaseViewHolder<CalendarEvent> {
    private TextView headerView;

    public CalendarHeaderHolder(View itemView) {
        super(itemView);
        headerView = (TextView) findViewById(ViewIds.tv_header);
    }

    @Override
    public void attachItem(CalendarEvent item, int position) {
        super.attachItem(item, position);

        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        // The first row is 45dp and vertically centred; every later header is 35dp with its text
        // at the top.
        if (position == 0) {
            lp.height = DensityUtils.dpToPx(45);
            headerView.setGravity(Gravity.CENTER_VERTICAL);
            headerView.setLayoutParams(lp);
        } else {
            lp.height = DensityUtils.dpToPx(35);
            headerView.setGravity(Gravity.TOP);
            headerView.setLayoutParams(lp);
        }

        Calendar cd = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, the same keys CalendarDates uses
        // for weekday names.
        cd.setTimeInMillis(item.timestamp * 1000L);
        headerView.setText(DateUtils.formatMonthDay(item.timestamp * 1000L) + "  " + getContext().getString(CalendarDates.getWeekdayNameRes(cd.get(Calendar.DAY_OF_WEEK))));

    }
}
