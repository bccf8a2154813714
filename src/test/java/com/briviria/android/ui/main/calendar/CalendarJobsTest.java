package com.briviria.android.ui.main.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.calendar.CalendarRepository;
import app.model.CalendarEvent;
import com.briviria.android.ui.main.calendar.provider.CalendarProvider;
import com.briviria.android.ui.main.detail.FeedDetailActivity;
import host.HostApplication;
import host.PhoneHost;
import testutil.Phone;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
/** Issue 13: the coin calendar from the news tab's calendar card, against the stand-in and a device calendar. */
public class CalendarJobsTest {

    /** The device calendar: calendars, events and reminders tables in memory, rows by _id. */
    public static class DeviceCalendar extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("create table calendars (_id integer primary key, name, account_name, account_type, calendar_displayName, visible, calendar_color, calendar_access_level, sync_events, calendar_timezone, ownerAccount, canOrganizerRespond)");
            db.execSQL("create table events (_id integer primary key, title, description, calendar_id, dtstart, dtend, hasAlarm, eventTimezone)");
            db.execSQL("create table reminders (_id integer primary key, event_id, minutes, method)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getPathSegments().get(0), "_id = ?", new String[] {uri.getLastPathSegment()});
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private final PhoneHost phone = new PhoneHost();
    private DeviceCalendar device;

    @Before
    public void openCalendarFromTheNewsCard() {
        device = Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        phone.launch();
        phone.waitMs(1500);
        ((ViewGroup) phone.find("bottom_navigation_bar_item_container")).getChildAt(1).performClick();
        phone.waitMs(2500);
        ((RecyclerView) phone.find("rv_event")).getChildAt(0).performClick();
        phone.waitMs(2000);
    }

    private int rows(String sql) {
        try (Cursor c = device.db.rawQuery(sql, null)) {
            return c.getCount();
        }
    }

    private List<CalendarEvent> kept() throws InterruptedException {
        List<List<CalendarEvent>> out = new ArrayList<>();
        new CalendarRepository().queryEvents(out::add);
        Phone.until(() -> !out.isEmpty());
        return out.get(0);
    }

    @Test
    public void opensOnTheMonthPagesWithTheMonthsEventsGroupedByDay() {
        assertTrue(phone.resumed() instanceof CalendarActivity);
        List<String> texts = phone.texts();
        assertTrue(texts.toString(), texts.contains("Dec") && texts.contains("12-16  Wed") && texts.contains("LMN"));
        assertTrue(texts.indexOf("12-18  Fri") < texts.indexOf("Halcyon staking audit published"));
    }

    @Test
    public void bellAddsTheEventWithAReminderAfterPermissionAndRemovesItAgain() throws Exception {
        phone.tap("iv_add_calendar");
        Activity ask = phone.resumed();
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0});
        phone.waitMs(1000);
        assertTrue(phone.resumed() instanceof CalendarActivity);
        assertEquals(1, rows("select * from events e join reminders r on r.event_id = e._id where r.minutes = 10"));
        assertEquals(1, kept().size());
        phone.back();
        ((RecyclerView) phone.find("rv_event")).getChildAt(0).performClick();
        phone.waitMs(2000);
        phone.tap("iv_add_calendar");
        phone.waitMs(500);
        assertEquals(0, rows("select * from events"));
        assertEquals(0, kept().size());
    }

    @Test
    public void removingLeavesOtherEventsOfTheSameTitle() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        CalendarProvider.addEvent(phone.resumed(), "Mainnet", "", 1_000_000L);
        CalendarProvider.addEvent(phone.resumed(), "Mainnet", "", 2_000_000L);
        CalendarProvider.removeEvents(phone.resumed(), "Mainnet", 2_000_000L);
        assertEquals(1, rows("select * from events where dtstart = 1000000"));
        assertEquals(1, rows("select * from events"));
    }

    @Test
    public void newsTitleOpensThePost() {
        phone.tap("tv_news_title");
        phone.waitMs(1500);
        assertTrue(phone.resumed() instanceof FeedDetailActivity);
        assertTrue(phone.texts().contains("Halcyon testnet reaches ten thousand validators"));
    }
}
