/*
 * Handles a tap on a calendar event row by opening CalendarActivity at that event's timestamp,
 * using the host row's context, and then logging the click.
 */
package app.home.cards;

import app.util.click.OnItemClickListener;
import app.analytics.AnalyticsLogger;
import app.model.CalendarEvent;

import com.briviria.android.ui.main.calendar.CalendarActivity;

class CalendarClickListener implements OnItemClickListener<CalendarEvent> {
    final CalendarCardHolder host;

    CalendarClickListener(CalendarCardHolder host) {
        this.host = host;
    }

    @Override public void onItemClick(CalendarEvent item, int pos) {
        CalendarActivity.start(host.getContext(), item.timestamp);
        AnalyticsLogger.getInstance().logEvent("click_home_list_calendar");
    }
}
