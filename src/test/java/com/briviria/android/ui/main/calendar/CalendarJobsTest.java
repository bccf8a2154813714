/*
 * Drives the coin calendar under Robolectric. Before each test the app is launched, the news tab
 * at bottom-bar index 1 is opened, and the first row of its event list is clicked to reach the
 * calendar screen. The tests check the listed month and events, and use the bell to add and remove
 * an event in the phone's calendar provider. Provider rows are read with rows() and the app's
 * saved events with kept(). The last test opens a post from the news title.
 */
package com.briviria.android.ui.main.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.calendar.CalendarRepository;
import app.model.CalendarEvent;
import com.briviria.android.ui.main.calendar.provider.CalendarProvider;
import com.briviria.android.ui.main.detail.FeedDetailActivity;
import host.HostApplication;
import host.PhoneHost;
import testutil.Phone;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
/** The coin calendar from the news tab's calendar card, against the stand-in and the phone's calendar. */
public class CalendarJobsTest {

    private final PhoneHost phone = new PhoneHost();

    @Before
    public void openCalendarFromTheNewsCard() {
        phone.launch();
        phone.waitMs(1500);
        ((ViewGroup) phone.find("bottom_navigation_bar_item_container")).getChildAt(1).performClick();
        // The longer wait lets the news tab's feed, with its calendar card, load before rv_event
        // is read.
        phone.waitMs(2500);
        ((RecyclerView) phone.find("rv_event")).getChildAt(0).performClick();
        phone.waitMs(2000);
    }

    /** The rows of the phone's calendar table that the selection picks. */
    private static int rows(Uri table, String selection) {
        // try-with-resources closes the cursor; the projection is null and only the row count is
        // used.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(table, null, selection, null, null)) {
            return c.getCount();
        }
    }

    private List<CalendarEvent> kept() throws InterruptedException {
        List<List<CalendarEvent>> out = new ArrayList<>();
        // queryEvents answers through a callback; the list collects the answer, and the first one
        // is returned once it arrives.
        new CalendarRepository().queryEvents(out::add);
        Phone.until(() -> !out.isEmpty());
        return out.get(0);
    }

    @Test
    public void opensOnTheMonthPagesWithTheMonthsEventsGroupedByDay() {
        assertTrue(phone.resumed() instanceof CalendarActivity);
        List<String> texts = phone.texts();
        // the seed's event two days ahead, upcoming at any hour (today's may be over)
        String day = LocalDate.now(ZoneOffset.UTC).plusDays(2).format(DateTimeFormatter.ofPattern("MM-dd  EEE", Locale.ENGLISH));
        // The month label, the day label and the coin symbol must all be on screen.
        assertTrue(texts.toString(), texts.contains("Dec") && texts.contains(day) && texts.contains("HLC"));
        // The day label comes before its event, so events sit under their day.
        assertTrue(texts.indexOf(day) < texts.indexOf("Halcyon staking audit published"));
    }

    @Test
    public void bellAddsTheEventWithAReminderAfterPermissionAndRemovesItAgain() throws Exception {
        phone.tap("iv_add_calendar");
        // Granting the calendar permission lets the add go ahead.
        phone.answerPermissions(true);
        phone.waitMs(1000);
        assertTrue(phone.resumed() instanceof CalendarActivity);
        // Exactly one reminder, 10 minutes ahead, tied to an event that exists.
        assertEquals(1, rows(Reminders.CONTENT_URI, "minutes = 10 and event_id in (select _id from events)"));
        // The app's own record keeps the added event too.
        assertEquals(1, kept().size());
        phone.back();
        ((RecyclerView) phone.find("rv_event")).getChildAt(0).performClick();
        phone.waitMs(2000);
        // A second bell tap on the same event removes it from the provider and from the app's
        // record.
        phone.tap("iv_add_calendar");
        phone.waitMs(500);
        assertEquals(0, rows(Events.CONTENT_URI, null));
        assertEquals(0, kept().size());
    }

    @Test
    public void removingLeavesOtherEventsOfTheSameTitle() {
        // Granted directly, since this test calls CalendarProvider without the permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        CalendarProvider.addEvent(phone.resumed(), "Mainnet", "", 1_000_000L);
        CalendarProvider.addEvent(phone.resumed(), "Mainnet", "", 2_000_000L);
        // Removal matches both title and start time, so the event at 1,000,000 ms with the same
        // title stays.
        CalendarProvider.removeEvents(phone.resumed(), "Mainnet", 2_000_000L);
        assertEquals(1, rows(Events.CONTENT_URI, "dtstart = 1000000"));
        assertEquals(1, rows(Events.CONTENT_URI, null));
    }

    @Test
    public void newsTitleOpensThePost() {
        // The news title on the calendar links to its post.
        phone.tap("tv_news_title");
        phone.waitMs(1500);
        assertTrue(phone.resumed() instanceof FeedDetailActivity);
        assertTrue(phone.texts().contains("Halcyon testnet reaches ten thousand validators"));
    }
}
