/*
 * Shows one month's events. lazyLoad starts the spinner and asks the presenter for events from the
 * end of the previous month to the end of this month. The results come back through showEvents,
 * which inserts day headers, appends the list, scrolls to the selected event and asks for a
 * further load. showCachedEvents then marks the already-known events as added. The presenter is
 * attached in initViews and detached in onDestroy.
 */
package com.briviria.android.ui.main.calendar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.model.CalendarEvent;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;
import app.util2.CollectionUtils;
import base.BaseFragment;
import com.briviria.android.ui.main.calendar.adapter.EventAdapter;
import com.briviria.android.ui.main.calendar.presenter.CalendarPresenter;
import com.briviria.android.ui.main.calendar.view.EventsView;
import com.briviria.android.ui.main.calendar.provider.CalendarDates;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarFragment extends BaseFragment implements EventsView {

    /**
     * Set both directly and through the arguments bundle; initViews reads the bundle back, so the
     * values are restored even when the fragment is recreated without newInstance.
     */
    private Date month;

    private SwipeRefreshLayout refreshLayout;

    private RecyclerView eventList;

    private EventAdapter eventAdapter;

    /**
     * The built list, including header entries, that showEvents appends and showCachedEvents
     * marks.
     */
    private List<CalendarEvent> events;

    private CalendarPresenter presenter;

    private long selectedTime;

    public static Fragment newInstance(Date month,long selectedTime){
        CalendarFragment fragment = new CalendarFragment();
        fragment.month = month;
        fragment.selectedTime = selectedTime;
        Bundle args = new Bundle();
        args.putSerializable("month", month);
        args.putLong("selectedTime", selectedTime);
        fragment.setArguments(args);
        return fragment;
    }

    // moves the list to the event at the selected time when this page shows its month
    private void tryLazyLoad(){
        // Both times are compared by month number only; selectedTime is in seconds.
        if(CollectionUtils.isEmpty(events) || new Date(selectedTime*1000).getMonth() != month.getMonth()){
            return;
        }

        for(int i = 0;i<events.size();i++){
            CalendarEvent event = events.get(i);
            // A header shares the timestamp of its day's first event and comes before it, so a
            // selected time equal to that event scrolls to the header.
            if(selectedTime == event.timestamp){
                eventList.scrollToPosition(i);
                return;
            }
        }
    }

    @Override
    public void showEvents(List<CalendarEvent> events) {
        refreshLayout.setRefreshing(false);

        // A null or empty result leaves this.events as it was, and that old value is what gets
        // appended.
        buildEventList(events);

        eventAdapter.appendItems(this.events);

        tryLazyLoad();

        // Called after the list is built, because showCachedEvents does nothing while this.events
        // is empty.
        presenter.loadEvents();
    }

    @Override
    public void showCachedEvents(List<CalendarEvent> cachedEvents) {

        if(!CollectionUtils.isEmpty(events) && !CollectionUtils.isEmpty(cachedEvents)){
            for(CalendarEvent event : cachedEvents){
                // indexOf matches by CalendarEvent.equals and marks only the first match.
                int position = events.indexOf(event);
                if(position != -1){
                    events.get(position).added = true;
                }
            }

            // One full refresh after all the marks, not one per event.
            eventAdapter.notifyDataSetChanged();
        }



    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.activity_calendar_events;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // The spinner is driven only from code, since swiping was disabled in initViews.
        refreshLayout.setRefreshing(true);

        // Date counts years from 1900 and months from 0, so month 0 becomes 1 here.
        int year = month.getYear() + 1900;
        // This local hides the field, so the Date is reached through this.month from here on.
        int month = this.month.getMonth() + 1;


        presenter.loadEventsBetween(CalendarDates.getPreviousMonthEndTimestamp(year,month),CalendarDates.getMonthEndTimestamp(year,month));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when initViews never ran.
        if(presenter != null){
            presenter.detach();
        }
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        Bundle args = getArguments();
        if(args != null){
            month = (Date) args.getSerializable("month");
            selectedTime = args.getLong("selectedTime");
        }

        refreshLayout = (SwipeRefreshLayout) findView(ViewIds.swipe_refresh_layout);
        // Stops pull-to-refresh by swipe; only lazyLoad and showEvents toggle the spinner.
        refreshLayout.setEnabled(false);

        eventList = (RecyclerView) findView(ViewIds.rv_events);

        presenter = new CalendarPresenter();
        // Attached before the adapter and item holders are given this presenter.
        presenter.attach(getContext(),this);
        eventAdapter = new EventAdapter(presenter);
        eventList.setAdapter(eventAdapter);
        eventList.setLayoutManager(new LinearLayoutManager(getContext()));


    }

    // inserts a header entry before the first event of each day
    private void buildEventList(List<CalendarEvent> events){
        // Null or empty input leaves this.events untouched.
        if(CollectionUtils.isNotEmpty(events)){
            this.events = new ArrayList<>();
            // No day of month is 0, so the first event always gets a header.
            int index = 0;
            for (CalendarEvent event:events){
                Calendar calendar = Calendar.getInstance();
                // Seconds become milliseconds, read in the default time zone.
                calendar.setTimeInMillis(event.timestamp * 1000L);
                // A header is added whenever the day differs from the previous event's day. Days
                // 3, 3, 4 give header, event, event, header, event; days 3, 4, 3 give three
                // headers.
                if(calendar.get(Calendar.DAY_OF_MONTH) != index){
                    // Only the timestamp is set; EventAdapter shows entries whose title is null as
                    // headers.
                    CalendarEvent header = new CalendarEvent();
                    header.timestamp = event.timestamp;
                    this.events.add(header);
                    index = calendar.get(Calendar.DAY_OF_MONTH);
                }
                this.events.add(event);
            }
        }
    }
}
