/*
 * Robolectric tests of the coin detail screen reached from the market list: quote and chart,
 * exchange pairs, the dynamic and news tabs, discussion, and the signed-out comment path.
 * openLumina has to run first in each test, since it creates the PhoneHost the other helpers use.
 * It signs a new user up through the backend, or clears the sign-in, then opens the Lumina row.
 * page() moves the detail pager, frames() draws the screen so scrolls progress, and comment() and
 * find() drive and search the views.
 */
package com.briviria.android.ui.main.market.tab.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.market.tab.MarketJobsTest;
import app.model.KLinePoint;
import app.prefs.AuthPrefs;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import com.briviria.android.ui.main.login.FbLoginActivity;
import com.briviria.android.ui.main.remind.sub.RemindActivity;
import host.HostApplication;
import host.PhoneHost;
import testutil.Backend;
import testutil.Phone;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Coin detail, its four tabs and the discussion screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class CoinDetailJobsTest {

    private PhoneHost phone;

    /** Starts the app (signed in as a new user, or not when null) and opens Lumina from the market-cap page. */
    private MarketDetailActivity openLumina(String user) throws Exception {
        Phone.awaitStartUp();
        if (user != null) {
            // The sign-up name Di is what the discussion shows before a reply, as in Di: agreed.
            AuthPrefs.getInstance().saveSmsAuth(Backend.signUp(user, "Di"));
        } else {
            AuthPrefs.getInstance().clearSmsAuth();
        }
        phone = new PhoneHost();
        phone.launch();
        phone.waitMs(1500);
        // Clicks the market row whose text is Lumina on the front screen's decor view.
        MarketJobsTest.row(screen(), "Lumina").performClick();
        phone.waitMs(1500);
        return (MarketDetailActivity) phone.resumed();
    }

    private View screen() {
        return phone.resumed().getWindow().getDecorView();
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * Pages as the tests use them: 1 is the discussion, 2 the exchange pairs, 3 the news.
     */
    private void page(int position) {
        ((ViewPager) phone.find("market_viewpager")).setCurrentItem(position);
        phone.waitMs(1500);
    }

    /** Draws the screen as time passes, as a phone's frames do: only a draw moves a pager's scroll on. */
    private void frames() {
        // The bitmap takes the decor view's size, so the screen has to be laid out;
        // Bitmap.createBitmap rejects a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen().getWidth(), screen().getHeight(), Bitmap.Config.ARGB_8888));
        // Eight draws 100 ms apart give about 800 ms of frames.
        for (int frame = 0; frame < 8; frame++) {
            screen().draw(canvas);
            phone.waitMs(100);
        }
    }

    private void comment(String opener, String words) {
        // Tapping the opener picks what the text answers: the input itself for a new comment,
        // tv_reply_comment for a reply.
        phone.tap(opener);
        phone.type("et_comment", words);
        phone.tap("tv_publish_comment");
        phone.waitMs(1500);
    }

    @Test
    public void detailShowsQuoteAndChartSwitchesPeriodsAndTogglesTheFavourite() throws Exception {
        MarketDetailActivity detail = openLumina("detail-1");
        assertEquals("LMN/USDT", text("tv_coin_name"));
        assertEquals("Global average price", text("tv_coin_sub_title"));
        assertFalse(text("tv_current_price").isEmpty());
        int dayPoints = detail.getPresenter().getCount();
        assertTrue(dayPoints > 0);
        List<KLinePoint> points = detail.getPresenter().getItems();
        float closes = 0;
        // MA5 of the fifth candle is the mean of the first five closes, e.g. 10, 11, 12, 13 and 14
        // sum to 60 and give 12; 0.5 is the allowed difference.
        for (int i = 0; i < 5; i++) {
            closes += points.get(i).getClosePrice();
        }
        assertEquals("the fifth candle's 5-point average", closes / 5, points.get(4).getMA5(), 0.5f);
        phone.tap("rb_week");
        phone.waitMs(1500);
        // The week period loads a different number of candles than the day view.
        assertNotEquals("a week of hourly candles", dayPoints, detail.getPresenter().getCount());
        assertEquals("Add to watchlist", text("tv_add_select"));
        phone.tap("tv_add_select");
        // Each toggle gets 1100 ms before its label is read.
        phone.waitMs(1100);
        assertEquals("Remove from watchlist", text("tv_add_select"));
        phone.tap("tv_add_select");
        phone.waitMs(1100);
        assertEquals("Add to watchlist", text("tv_add_select"));
        phone.tap("tv_add_remind");
        assertTrue(phone.resumed() instanceof RemindActivity);
    }

    @Test
    public void exchangePairTakesTheKlinePeriodsWithWeekAndMonthUnderMore() throws Exception {
        openLumina("detail-2");
        page(2);
        View pair = MarketJobsTest.row(screen(), "orbitex");
        ImageView select = (ImageView) pair.findViewById(app.resource.drawable.ViewIds.iv_select);
        // Selecting the pair in the list adds it to the watchlist, so the detail opened from it
        // shows Remove from watchlist.
        select.performClick();
        phone.waitMs(1000);
        assertEquals(DrawableRes.selected, shadowOf(select.getDrawable()).getCreatedFromResId());
        pair.performClick();
        phone.waitMs(1500);
        MarketDetailActivity detail = (MarketDetailActivity) phone.resumed();
        assertEquals("orbitex", text("tv_coin_sub_title"));
        assertEquals("Remove from watchlist", text("tv_add_select"));
        // Week is reached through the more menu; choosing it renames tv_more to Week and sets the
        // selector's period.
        phone.tap("tv_more");
        phone.tap("tv_week");
        phone.waitMs(1500);
        assertEquals("Week", text("tv_more"));
        assertEquals("week", detail.periodSelector.getSelectedPeriod());
        assertTrue(detail.getPresenter().getCount() > 0);
    }

    @Test
    public void dynamicTabFiltersByTagAndNewsTabShowsTheCoinFeed() throws Exception {
        openLumina("detail-3");
        // Large transfer shows on the dynamic tab at first; the first tag chip then filters the
        // list, which the assertion takes to leave only price changes.
        assertTrue(phone.texts().contains("Large transfer"));
        ((ViewGroup) phone.find("flow_layout")).getChildAt(0).performClick();
        phone.waitMs(1500);
        View list = phone.find("rv_coin_dynamic");
        assertFalse("only price changes", MarketJobsTest.texts(list).contains("Large transfer"));
        page(3);
        // The news page lists only the items naming Lumina, so the Quarix item is absent.
        assertTrue("the news that names Lumina", phone.texts().contains("Lumina holds above 41k as weekend volume thins"));
        assertFalse(phone.texts().contains("Quarix gas fees hit a three-month low"));
        // The strip's scroll moves only when drawn, so frames run before and after pressing
        // Activity.
        frames();
        phone.press("Activity");
        frames();
        // Every child of the strip holding the Activity title is cast to TextView; the selected
        // title has to be cm_color_408EF5 and each other one cm_color_333333.
        ViewGroup strip = (ViewGroup) find(screen(), "Activity").getParent();
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView title = (TextView) strip.getChildAt(i);
            boolean selected = "Activity".contentEquals(title.getText());
            assertEquals(title.getText().toString(), ContextCompat.getColor(title.getContext(),
                    selected ? ColorRes.cm_color_408EF5 : ColorRes.cm_color_333333), title.getCurrentTextColor());
        }
    }

    @Test
    public void discussionPostsLikesRepliesOpensAndDeletesOnesOwn() throws Exception {
        openLumina("detail-4");
        page(1);
        assertTrue(phone.texts().contains("No discussion yet. Be the first to post."));
        // Starts from the empty-state text, then posts, likes up to a count of 1 and replies.
        comment("et_comment", "Lumina looks strong");
        assertTrue(phone.texts().contains("Lumina looks strong"));
        phone.tap("tv_like_comment");
        phone.waitMs(1000);
        assertEquals("1", text("tv_like_comment"));
        comment("tv_reply_comment", "agreed");
        assertTrue(phone.texts().contains("Di: agreed"));
        // tv_content opens the comment's own DiscussDetailActivity, and a reply posted there shows
        // in the list row once back.
        phone.tap("tv_content");
        assertTrue(phone.resumed() instanceof DiscussDetailActivity);
        assertTrue(phone.texts().contains("agreed"));
        comment("tv_reply_comment", "second");
        phone.back();
        assertTrue("the row stays, redrawn", phone.texts().contains("Di: second"));
        phone.tap("iv_delete_comment");
        // Deleting asks in a dialog; after the Delete text is clicked the list returns to its
        // empty state.
        View delete = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        assertNotNull(delete);
        delete.performClick();
        phone.waitMs(1500);
        assertFalse(phone.texts().contains("Lumina looks strong"));
        assertTrue(phone.texts().contains("No discussion yet. Be the first to post."));
    }

    @Test
    public void signedOutCommentGoesToLoginAndTheLogInReloadsThePairsOnce() throws Exception {
        openLumina(null);
        page(2);
        RecyclerView pairs = (RecyclerView) phone.find("rv_coin");
        // The pair count before login has to equal the count after the fb login reloads the pairs,
        // so the reload lists each pair once.
        int listed = pairs.getAdapter().getItemCount();
        page(1);
        comment("et_comment", "hello");
        // A signed-out comment leads to FbLoginActivity.
        assertTrue(phone.resumed() instanceof FbLoginActivity);
        phone.tap("ll_fb_login");
        phone.waitMs(1500);
        assertEquals("the pairs, reloaded at log-in, are listed once", listed, pairs.getAdapter().getItemCount());
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given one, in child
     * order; null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
