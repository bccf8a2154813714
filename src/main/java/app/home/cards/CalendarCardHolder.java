/*
 * Home-feed row listing calendar events in a nested RecyclerView. The event list is fixed when the
 * holder is built. Each attachItem shows or hides the row by whether that list is empty, then
 * rebuilds the list from it. EventAdapter makes one EventViewHolder per event, which prints the
 * weekday and a date that depends on the app language, and taps go to CalendarClickListener.
 */
package app.home.cards;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util2.CollectionUtils;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.holder.BaseViewHolder;
import app.params.LanguageUtil;
import app.analytics.AnalyticsLogger;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.feed.ui.item.FeedViewHolder;
import app.model.CalendarEvent;
import app.model.Post;

import com.briviria.android.ui.main.calendar.provider.CalendarDates;

import java.util.Calendar;
import java.util.List;

public class CalendarCardHolder extends FeedViewHolder {
    /**
     * This is the same list object the caller passed in, and attachItem reads it on every bind, so
     * changes the caller makes to it show up at the next bind.
     */
    private List<CalendarEvent> events;

    private RecyclerView recyclerView;
    private EventAdapter adapter;

    public CalendarCardHolder(View view, List<CalendarEvent> events) {
        super(view);

        this.events = events;

        recyclerView = findViewById(ViewIds.rv_event);
        adapter = new EventAdapter();
    }

    @Override
    public void attachItem(Post item, int index) {
        // With no events the row is both hidden and shrunk to one pixel, so it takes no space in
        // the feed.
        if (CollectionUtils.isNotEmpty(events)) {
            changeHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setVisibility(View.VISIBLE);
            AnalyticsLogger.getInstance().logEvent("show_home_list_calendar");
        } else {
            changeHeight(1);
            itemView.setVisibility(View.GONE);
        }

        // This runs on every bind, including the empty case, and the adapter is emptied before it
        // is refilled, so rows never pile up across rebinds.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.clearItems();
        adapter.appendItems(events);
        adapter.setItemClickListener(new CalendarClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hides the divider on the last row only; with three events, row 2 has no divider.
     */
    static class EventAdapter extends BaseListAdapter<CalendarEvent, EventViewHolder> {
        @Override
        public void onBindViewHolder(CalendarCardHolder.EventViewHolder holder, int i) {
            super.onBindViewHolder(holder, i);
            View line = holder.itemView.findViewById(ViewIds.divider);
            line.setVisibility(i == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public CalendarCardHolder.EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    CalendarLayoutResources.event_card_item_layout, parent, false);
            return new CalendarCardHolder.EventViewHolder(itemView);
        }
    }

    static class EventViewHolder extends BaseViewHolder<CalendarEvent> {
        private TextView dateView;
        private TextView weekView;
        private TextView titleView;

        public EventViewHolder(View view) {
            super(view);

            dateView = findViewById(ViewIds.tv_date);
            weekView = findViewById(ViewIds.tv_week);
            titleView = findViewById(ViewIds.tv_title);
        }

        @Override
        public void attachItem(CalendarEvent item, int position) {
            super.attachItem(item, position);
            titleView.setText(item.title);
            // Calendar.getInstance uses the device's default time zone, so the shown date follows
            // the device.
            Calendar calendar = Calendar.getInstance();
            // The timestamp is in seconds, and the long literal keeps the scaling to milliseconds
            // in long arithmetic.
            calendar.setTimeInMillis(item.timestamp * 1000L);
            weekView.setText(getContext().getString(CalendarDates.getWeekdayNameRes(calendar.get(Calendar.DAY_OF_WEEK))));
            String time = formatDate(calendar);
            dateView.setText(time);
        }

        private String formatDate(Calendar calendar) {
            String dateTime;
            String appLanguage = LanguageUtil.getAppLanguage();
            if (appLanguage.equalsIgnoreCase("en")) {
                // Calendar.MONTH counts from zero, hence the +1; day 5 of March gives "5 "
                // followed by the March name.
                String month = getContext().getString(CalendarDates.getMonthNameRes(calendar.get(Calendar.MONTH) + 1));
                dateTime = calendar.get(Calendar.DAY_OF_MONTH) + " " + month;
            } else {
                // Concatenation runs left to right, so month + 1 is added as numbers before the
                // suffix strings join: March 5 gives "3", the month suffix, "5", then the day
                // suffix.
                dateTime = calendar.get(Calendar.MONTH) + 1 + getContext().getString(StringRes.month) + calendar.get(Calendar.DAY_OF_MONTH) + getContext().getString(StringRes.day);
            }

            return dateTime;
        }
    }
}
