/*
 * Robolectric tests of the news tab. Each test launches the host logged out, taps the News tab
 * with tapNewsTab, and then reaches rows through page and row. page selects a ViewPager page; row
 * scrolls a position into view so that its ViewHolder exists. The checks cover the page count and
 * titles, the feeds and impressions tables of DatabaseHelper's database, the share intent, likes,
 * dislikes, and a refresh that is answered after its fragment is gone. signIn posts a user to the
 * server at the backend.url property and stores the answer in AuthPrefs. Tests call it either
 * before or after opening the tab, depending on what they check.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.analytics.feed.ImpressionTracker;
import app.prefs.AuthPrefs;
import app.resource.drawable.ViewIds;
import com.briviria.android.ui.main.detail.FeedDetailActivity;
import com.briviria.android.ui.main.login.FbLoginActivity;
import com.simple.database.DatabaseHelper;
import feed.fragment.FeedFragment;
import feed.fragment.MainFeedFragment;
import host.HostApplication;
import host.PhoneHost;
import testutil.Phone;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The news tab, its pages, the feed rows and their live updates, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class NewsJobsTest {

    /**
     * JUnit builds a new instance per test method, so each test gets its own host.
     */
    private final PhoneHost phone = new PhoneHost();
    /**
     * Set by each test from tapNewsTab; page reads it, so tapNewsTab must run before page.
     */
    private HomeFragment home;

    @Before
    public void openNewsTab() throws Exception {
        Phone.awaitStartUp();
        // AuthPrefs is one instance for the whole run: each test starts logged out
        AuthPrefs.getInstance().clearSmsAuth();
        phone.launch();
        // A fixed wait that lets the launched activity and its first loads settle before a test
        // starts.
        phone.waitMs(800);
    }

    /** Signs in with a Facebook-type account on the stand-in and stores it as the app does. */
    public static void signIn(String uid) throws Exception {
        // The path is appended as is, so backend.url must end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + "v1/users/").openConnection();
        // With output enabled, HttpURLConnection sends the body as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(new JSONObject().put("source", "fb").put("source_uid", uid).put("name", "Tess").toString().getBytes("UTF-8"));
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"))) {
            // Only the first line of the answer is parsed, so the JSON must arrive on a single
            // line.
            AuthPrefs.getInstance().saveSmsAuth(new JSONObject(in.readLine()));
        }
    }

    /** Taps the News item of the bottom bar (the tab itself holds the click, not its inner views). */
    public static HomeFragment tapNewsTab(PhoneHost phone) {
        ((View) phone.find("fixed_bottom_navigation_container#1").getParent()).performClick();
        // A fixed wait for the tab's fragment to be added and its first pages to load.
        phone.waitMs(2500);
        // Returns the first HomeFragment of the resumed activity; if none is found, the
        // AssertionError fails the test with a clear message.
        for (Fragment f : ((FragmentActivity) phone.resumed()).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no news tab");
    }

    /**
     * Depth-first search for a TextView whose whole text equals text. A match returns
     * performClick's result, which is false when no listener handled the click. In that case the
     * search goes on with the next sibling, so only a click that was handled ends it.
     */
    public static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Assumes the selected page is a FeedFragment; the 1.5 s wait lets the page attach and load
     * before its list is read.
     */
    private RecyclerView page(int index) {
        ((ViewPager) home.getView().findViewById(ViewIds.view_pager)).setCurrentItem(index);
        phone.waitMs(1500);
        return ((FeedFragment) home.getCurrentFragment()).getRecyclerView();
    }

    private View row(RecyclerView list, int position) {
        // Scrolling first lays the row out; findViewHolderForAdapterPosition returns null for
        // positions not laid out, which would throw here.
        list.scrollToPosition(position);
        phone.waitMs(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newsTabShowsOnePagePerCategoryAndTheRecommendedPageWithItsHeaders() {
        home = tapNewsTab(phone);
        ViewPager pager = home.getView().findViewById(ViewIds.view_pager);
        // Four category pages; the page at index 3 is titled Technology.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Technology", pager.getAdapter().getPageTitle(3).toString());
        assertTrue(home.getCurrentFragment() instanceof MainFeedFragment);
        // cards, alert marquee and calendar events, then the three "hot" posts of GET v1/feeds_new/
        assertEquals(6, page(0).getAdapter().getItemCount());
        // The texts are passed as the assertion message, so a failure shows what was actually on
        // screen.
        List<String> texts = phone.texts();
        assertTrue(texts.toString(), texts.contains("Fear & greed") && texts.contains("Halcyon staking audit published"));
        // the cards pager holds every kind of card, the rankings and exchange flows among them
        assertTrue(texts.toString(), texts.contains("Top gainers") && texts.contains("Exchange flows"));
        // the Markets page shows its cards in its own pager
        assertTrue(((ViewGroup) row(page(1), 0).findViewById(ViewIds.vp_cards)).getChildCount() > 0);
    }

    @Test
    public void categoryPageShowsItsPostsKeepsThemInTheCacheAndOpensTheTappedOne() {
        home = tapNewsTab(phone);
        // Page 2 is the category whose posts are cached under cate_id projects.
        RecyclerView list = page(2);
        assertEquals(3, list.getAdapter().getItemCount());
        String title = text(row(list, 0), ViewIds.tv_feed_title);
        Cursor cached = DatabaseHelper.getInstance().getReadableDatabase().rawQuery("select title from feeds where cate_id = ?", new String[] {"projects"});
        // The three cached rows match the three rows in the list, which shows the loaded posts
        // were written to the cache.
        assertEquals(3, cached.getCount());
        // Closed at once so that later queries in the same run do not leave cursors open.
        cached.close();
        row(list, 0).performClick();
        phone.waitMs(1500);
        assertTrue(phone.resumed() instanceof FeedDetailActivity);
        // The detail page must show the same title that the tapped row showed.
        assertTrue(phone.texts().contains(title));
        // the view-count event redraws the row; the post stays in the list
        phone.back();
        // The adapter is read from the same list instance as before opening the post, so the count
        // checks that no row was dropped.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void shareSheetOffersOthersSendsTheTitleWithTheLinkAndCountsTheShare() {
        home = tapNewsTab(phone);
        View row = row(page(2), 0);
        // Tapping the share count opens the share sheet.
        row.findViewById(ViewIds.tv_share_count).performClick();
        phone.settle();
        assertEquals("Others", ((TextView) phone.find("share_platform_name_tv")).getText().toString());
        phone.tap("share_platform_name_tv");
        Intent sent = phone.otherApp();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text is the row's title, one space, then a link.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(text(row, ViewIds.tv_feed_title) + " https://"));
        // Returning RESULT_OK from the other app is what lets the share be counted.
        phone.leaveOtherApp(Activity.RESULT_OK, null);
        phone.waitMs(300);
        // Read from the same row view, so it shows the count after the share was reported.
        assertEquals("1", text(row, ViewIds.tv_share_count));
    }

    @Test
    public void likeSendsALoggedOutUserToLoginAndCountsForASignedInOne() throws Exception {
        home = tapNewsTab(phone);
        RecyclerView list = page(2);
        // Still logged out at this point (see the @Before method), so the like must send the user
        // to login.
        row(list, 0).findViewById(ViewIds.tv_like_count).performClick();
        phone.settle();
        assertTrue(phone.resumed() instanceof FbLoginActivity);
        // Finishing the login screen returns to the news tab without signing in.
        phone.resumed().finish();
        phone.settle();
        // The sign-in happens while the tab is open, so the like that follows depends on the auth
        // stored at tap time.
        signIn("liker");
        View row = row(list, 1);
        row.findViewById(ViewIds.tv_like_count).performClick();
        phone.waitMs(500);
        assertEquals("1", text(row, ViewIds.tv_like_count));
    }

    @Test
    public void dislikeFromTheMoreMenuRemovesThePostFromTheLoadedList() throws Exception {
        // Signed in before the tab opens, so the dislike goes out with a user.
        signIn("disliker");
        home = tapNewsTab(phone);
        RecyclerView list = page(3);
        int before = list.getAdapter().getItemCount();
        String title = text(row(list, 0), ViewIds.tv_feed_title);
        // that post is three hours old: it shows its hours (or, before 03:00, its date), not "Now"
        assertFalse("Now".equals(text(row(list, 0), ViewIds.tv_time)));
        row(list, 0).findViewById(ViewIds.iv_setting).performClick();
        // The more-menu dialog's view tree is searched for the Not interested item, and that item
        // must accept the click.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Not interested"));
        phone.waitMs(500);
        // Exactly one row is removed: for example, 5 rows become 4, and the new first row has
        // another title.
        assertEquals(before - 1, list.getAdapter().getItemCount());
        assertFalse(title.equals(text(row(list, 0), ViewIds.tv_feed_title)));
    }

    @Test
    public void shownPostsAreLoggedOnceThroughTheImpressionsTable() throws Exception {
        home = tapNewsTab(phone);
        // the Hot page logs only the posts in sight under its three header rows: at most the first
        // shows there, before the cards above it load
        assertTrue(count("select * from impressions where category = 'hot'") <= 1);
        // Selecting the projects page logs the posts in sight under category projects.
        page(2);
        phone.waitMs(500);
        int logged = count("select * from impressions where category = 'projects'");
        assertTrue(logged > 0);
        FeedFragment projects = (FeedFragment) home.getCurrentFragment();
        // Queuing a post that was already shown must not add a second row.
        ImpressionTracker.getInstance().enqueue(projects.getDataModel().getItem(0));
        phone.waitMs(300);
        // The row count stays the same, so each post is logged once.
        assertEquals(logged, count("select * from impressions where category = 'projects'"));
    }

    @Test
    public void aRefreshAnsweredAfterItsPageIsGoneBreaksNothing() throws Exception {
        signIn("late-reader");
        home = tapNewsTab(phone);
        page(2);
        FeedFragment projects = (FeedFragment) home.getCurrentFragment();
        // pull-to-refresh sends GET v1/feeds/ (FeedPresenter.loadNext); the page goes before the answer
        projects.showLoading2();
        // commitNow removes the fragment synchronously, so it is gone before the refresh answer
        // can arrive.
        projects.getFragmentManager().beginTransaction().remove(projects).commitNowAllowingStateLoss();
        // Waits longer than the answer takes, so the answer is handled after the removal; the test
        // fails if that handling throws.
        phone.waitMs(1500);
        // A removed fragment has no view left to update.
        assertEquals(null, projects.getView());
    }

    private static int count(String sql) {
        // Try-with-resources closes the cursor; getCount gives the number of matching rows.
        try (Cursor c = DatabaseHelper.getInstance().getReadableDatabase().rawQuery(sql, null)) {
            return c.getCount();
        }
    }
}
