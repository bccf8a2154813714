/*
 * Robolectric tests that drive the news tab through a PhoneHost and check post detail, comments,
 * reports, disclose publishing, the row video player and HTML splitting. Each test begins in
 * start(), which waits for app start-up, clears the SMS sign-in and launches the app. Tests that
 * need a user call NewsJobsTest.signIn before opening any screen, so the screen loads as that
 * user. projects() walks to the feed page and sets the shared home field, and open() turns a row
 * into a resumed FeedDetailActivity. The fixed waitMs pauses let loads and screen changes finish
 * before the next assertion.
 */
package com.briviria.android.ui.main.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.html.HtmlParser;
import app.model.Option;
import app.prefs.AuthPrefs;
import app.resource.drawable.ViewIds;
import app.video.player.PlayerManager;
import com.briviria.android.ui.main.disclose.PublishDiscloseActivity;
import com.briviria.android.ui.main.mine.home.MineHomeActivity;
import feed.fragment.FeedFragment;
import home.HomeFragment;
import home.NewsJobsTest;
import host.HostApplication;
import host.PhoneHost;
import testutil.Phone;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Post detail, comments, report and disclose posts, from the news feed against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DetailJobsTest {

    /**
     * JUnit builds a new instance for every test, so each test drives its own PhoneHost.
     */
    private final PhoneHost phone = new PhoneHost();
    /**
     * Set by projects() and by the video test; the by-id test reads it again after going back, to
     * reach the feed's data model.
     */
    private HomeFragment home;

    @Before
    public void start() throws Exception {
        Phone.awaitStartUp();
        // Each test begins signed out, because the sign-in lives in the AuthPrefs singleton and
        // would otherwise carry over from the previous test.
        AuthPrefs.getInstance().clearSmsAuth();
        phone.launch();
        phone.waitMs(800);
    }

    /** Opens the "projects" page of the news tab and the post in the given row. */
    private RecyclerView projects() {
        home = NewsJobsTest.tapNewsTab(phone);
        ((ViewPager) home.getView().findViewById(ViewIds.view_pager)).setCurrentItem(2);
        // Page 2 of the news pager is the feed that the comment and report tests open posts from;
        // the wait lets its first load arrive before the list is read.
        phone.waitMs(1500);
        return ((FeedFragment) home.getCurrentFragment()).getRecyclerView();
    }

    private FeedDetailActivity open(RecyclerView list, int row) {
        // Scrolling first lays the row out; findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, and the click on the next line would then throw a
        // NullPointerException.
        list.scrollToPosition(row);
        phone.waitMs(200);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        phone.waitMs(1500);
        return (FeedDetailActivity) phone.resumed();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void openingAPostByIdShowsThatPostNotTheOneBefore() {
        RecyclerView list = projects();
        FeedDetailActivity first = open(list, 0);
        // an article's detail has no video block
        assertFalse(first.findViewById(ViewIds.fl_video_container).isShown());
        // Kept to show that the screen opened by id carries none of row 0's content, which needs
        // rows 0 and 1 to have different titles.
        String firstTitle = first.getFeed().title;
        phone.back();
        // Row 1's id comes from the feed's own data, so it names a different row than the one just
        // shown.
        String wanted = ((FeedFragment) home.getCurrentFragment()).getDataModel().getItem(1).id;
        FeedDetailActivity.startById(phone.resumed(), wanted);
        phone.waitMs(1500);
        FeedDetailActivity byId = (FeedDetailActivity) phone.resumed();
        assertEquals(wanted, byId.getFeed().id);
        assertFalse(phone.texts().contains(firstTitle));
        assertTrue(phone.texts().contains(byId.getFeed().title));
    }

    @Test
    public void commentsArePostedLikedRepliedToAndDeletedWithThePostsCountFollowing() throws Exception {
        NewsJobsTest.signIn("commenter");
        FeedDetailActivity detail = open(projects(), 1);
        // Counts are taken relative to what the post already holds, so the test does not depend on
        // the backend's data: 3 comments become 4 after publishing, 5 after the reply and 4 again
        // after the delete.
        int before = detail.getFeed().comments;
        int rows = detail.getAdapter().getItems().size();
        // Kept so the test can check that publishing empties the field.
        View input = phone.find("et_comment_input");
        phone.type("et_comment_input", "Worth a read");
        phone.tap("tv_publish_comment");
        phone.waitMs(800);
        assertEquals(before + 1, detail.getFeed().comments);
        assertEquals(rows + 1, detail.getAdapter().getItems().size());
        assertEquals("", text(input));
        // Scrolling to position 2 lays a comment row out before its buttons are tapped by id.
        detail.commentList.scrollToPosition(2);
        phone.waitMs(200);
        phone.tap("tv_like_comment");
        phone.waitMs(500);
        assertTrue(detail.getAdapter().getItems().get(0).read);
        phone.tap("tv_reply_comment");
        phone.type("et_comment_input", "Agreed");
        phone.tap("tv_publish_comment");
        phone.waitMs(800);
        assertEquals(before + 2, detail.getFeed().comments);
        assertEquals(rows + 2, detail.getAdapter().getItems().size());
        detail.commentList.scrollToPosition(2);
        phone.waitMs(200);
        // Delete asks first in a dialog; clickText looks for the Delete text in the dialog's decor
        // view and reports whether it clicked it.
        phone.tap("tv_delete_comment");
        assertTrue(NewsJobsTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"));
        phone.waitMs(800);
        assertEquals(before + 1, detail.getFeed().comments);
        assertEquals(rows + 1, detail.getAdapter().getItems().size());
    }

    @Test
    public void reportSendsTheChosenReason() throws Exception {
        NewsJobsTest.signIn("reporter");
        open(projects(), 0);
        // iv_right opens the report form, whose submit stays disabled until a reason is checked.
        phone.tap("iv_right");
        assertFalse(phone.find("tv_submit").isEnabled());
        phone.tap("cb_reason1");
        assertTrue(phone.find("tv_submit").isEnabled());
        phone.tap("tv_submit");
        phone.waitMs(800);
        // POST .../reports/ answered: the screen shows its notice
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void publishEntryOnTheNewsTabPostsADisclose() throws Exception {
        NewsJobsTest.signIn("discloser");
        NewsJobsTest.tapNewsTab(phone);
        phone.tap("publish_feed_btn");
        assertTrue(phone.resumed() instanceof PublishDiscloseActivity);
        assertFalse(text(phone.find("tv_name")).isEmpty());
        // the multi-pick album shows the phone's pictures
        phone.photo(Phone.picture("photo0.png"));
        phone.tap("iv_select");
        phone.answerPermissions(true);
        phone.waitMs(1500);
        assertNotNull(((ImageView) phone.find("iv_album_content_image")).getDrawable());
        phone.back();
        phone.type("et_publish", "A quiet listing is coming");
        phone.tap("tv_publish");
        phone.waitMs(1500);
        assertFalse(phone.resumed() instanceof PublishDiscloseActivity);
        // Reads the discloses list straight from the backend at the backend.url system property;
        // only the first line is read, so the posted text has to appear there.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(System.getProperty("backend.url") + "v1/discloses/").openStream(), "UTF-8"))) {
            assertTrue(in.readLine().contains("A quiet listing is coming"));
        }
        // it opens in the disclose detail from the user's own page
        MineHomeActivity.start(phone.resumed());
        phone.waitMs(1500);
        RecyclerView mine = phone.resumed().findViewById(ViewIds.recycler_view);
        // Adapter position 1 of the user's own list is taken as the new disclose.
        mine.findViewHolderForAdapterPosition(1).itemView.performClick();
        phone.waitMs(1500);
        assertTrue(phone.resumed() instanceof DiscloseDetailActivity);
        assertTrue(phone.texts().toString(), phone.texts().contains("A quiet listing is coming"));
    }

    @Test
    public void aRefusedDiscloseClosesTheLoadingDialogAndSaysSo() throws Exception {
        NewsJobsTest.signIn("long-discloser");
        NewsJobsTest.tapNewsTab(phone);
        phone.tap("publish_feed_btn");
        phone.type("et_publish", "x".repeat(501)); // the stand-in takes at most 500 characters
        phone.tap("tv_publish");
        phone.waitMs(1500);
        assertTrue(phone.takeToasts().contains("Could not post. Please try again."));
        assertTrue(phone.resumed() instanceof PublishDiscloseActivity);
        // The latest dialog is the loading one shown on publish, and it has to be dismissed even
        // though the post failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aVideoRowPlaysInTheEmbeddedPlayerPageThroughItsJavaScriptBridge() throws Exception {
        // Page 3 of the news pager lists video rows, and row 1 is the one played.
        home = NewsJobsTest.tapNewsTab(phone);
        ((ViewPager) home.getView().findViewById(ViewIds.view_pager)).setCurrentItem(3);
        phone.waitMs(1500);
        RecyclerView list = ((FeedFragment) home.getCurrentFragment()).getRecyclerView();
        list.scrollToPosition(1);
        phone.waitMs(200);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        row.findViewById(ViewIds.iv_play).performClick();
        phone.waitMs(300);
        ViewGroup box = row.findViewById(ViewIds.fl_video_container);
        // The last child of the row's video container is its spinner, visible while the video
        // loads.
        assertEquals(View.VISIBLE, box.getChildAt(box.getChildCount() - 1).getVisibility());
        // The player view wraps its WebView, so webView searches the player view for it.
        WebView page = webView(PlayerManager.getInstance().getPlayerView());
        ShadowWebView shown = shadowOf(page);
        assertTrue(shown.getLastLoadDataWithBaseURL().data.contains("YouTubePlayerBridge"));
        // what player.html's window.onload and setState send through the bridge
        Object bridge = shown.getJavascriptInterface("YouTubePlayerBridge");
        // getMethod finds only public methods; setAccessible still lets invoke call them when the
        // bridge's class itself is not public.
        Method ready = bridge.getClass().getMethod("sendReady");
        ready.setAccessible(true);
        ready.invoke(bridge);
        phone.waitMs(100);
        assertEquals("javascript:loadVideo('zph-rollup', 0.0)", shown.getLastLoadedUrl());
        Method state = bridge.getClass().getMethod("sendStateChange", String.class);
        state.setAccessible(true);
        state.invoke(bridge, "PLAYING");
        phone.waitMs(100);
        // the row's spinner (the player's controls hold another progress_bar)
        ViewGroup video = row.findViewById(ViewIds.fl_video_container);
        assertEquals(View.GONE, video.getChildAt(video.getChildCount() - 1).getVisibility());
    }

    /**
     * Depth-first search for the first WebView in child order; a view that is neither a WebView
     * nor a ViewGroup ends the loop at once, and null means none was found.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void htmlContentIsSplitIntoTextsAndNumberedImages() throws Exception {
        // parseAsync hands its list to the callback, so Phone.until waits for the parts to arrive
        // before any assertion.
        List<Option> parts = new ArrayList<>();
        HtmlParser.parseAsync("<p>Fees &amp; XCgas</p><cnn-image src=\"a\"></cnn-image><div><cnn-image></cnn-image> tail</div><p>&nbsp;</p>",
                result -> parts.addAll(result));
        Phone.until(() -> !parts.isEmpty());
        // Four parts: the first paragraph's text, the two image tags and the div's trailing text;
        // the paragraph holding only a non-breaking space adds no part.
        assertEquals(4, parts.size());
        assertEquals("Fees  gas", parts.get(0).label);
        // The first image part has index 1 and value 0; the second image, which has no src, still
        // gets value 1, so images are numbered by order of appearance.
        assertEquals(1, parts.get(1).index);
        assertEquals(0, parts.get(1).value);
        assertEquals(1, parts.get(2).value);
        assertEquals("tail", parts.get(3).label);
    }
}
