/*
 * Drives the signed-in main screen under Robolectric through a PhoneHost. Each test starts from a
 * new sign-up and launch, then taps, swipes and re-prices rows in the market tab's ViewPager, the
 * search screen, the dashboard tab and the alerts marquee. It then checks the texts shown or which
 * activity is resumed. The static helpers row and texts walk the view tree: row finds a list row
 * by its visible text, and texts gathers every text under a view. page and pages reach the pager's
 * fragments through the market tab's child FragmentManager. Most steps wait a fixed time after a
 * tap so loads finish before anything is asserted.
 */
package app.market.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.Stock;
import app.prefs.AuthPrefs;
import app.resource.drawable.ViewIds;
import com.briviria.android.ui.main.market.tab.analyse.AnalyserActivity;
import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;
import com.briviria.android.ui.main.market.tab.search.SearchActivity;
import host.HostApplication;
import host.PhoneHost;
import testutil.Backend;
import testutil.Phone;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The market tab, coin search and the dashboard tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MarketJobsTest {

    /**
     * Set up anew before each test; every helper that reads the screen goes through its resumed
     * activity.
     */
    private PhoneHost phone;

    @Before
    public void startSignedIn() throws Exception {
        // Start-up is awaited before the sign-in is saved, and the sign-in is saved before launch,
        // so the app opens already signed in.
        Phone.awaitStartUp();
        AuthPrefs.getInstance().saveSmsAuth(Backend.signUp("market-jobs", "Mo"));
        phone = new PhoneHost();
        phone.launch();
        // The first test asserts the tab titles straight away, so this wait must cover the launch
        // and the first market load.
        phone.waitMs(1500);
    }

    /** The list row (a RecyclerView child) that shows the text, or null. */
    public static View row(View view, String text) {
        // A match must be a shown TextView whose text equals the argument exactly; views hidden by
        // isShown, such as pages off screen, are skipped.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            // Precondition: the TextView sits inside a RecyclerView; the climb stops at the list's
            // direct child, the whole row, whose click listener the tests trigger.
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        // Depth-first in child order, so the first shown match in that order is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown TextView carries the text; the tests assert on that with assertNull
        // and assertNotNull.
        return null;
    }

    /**
     * Unlike row, this collects text from hidden TextViews too, in depth-first order; tests use it
     * to look inside one row, e.g. for "-2.00%".
     */
    public static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        // The type check in the loop condition ends the recursion at leaves without a separate
        // branch.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private View screen() {
        // Read at call time, so after navigating it searches whichever screen is now in front.
        return phone.resumed().getWindow().getDecorView();
    }

    private void open(View row) {
        // performClick runs the row's listener directly; the wait gives the opened screen time to
        // load.
        row.performClick();
        phone.waitMs(1500);
    }

    private CoinListTabFragment page(int position) {
        // FragmentPagerAdapter tags pages "android:switcher:<pager id>:<position>", so this finds
        // only pages the pager has created, else null; the tests use position 1 as market cap and
        // 4 as losers.
        return (CoinListTabFragment) pages().findFragmentByTag("android:switcher:" + ViewIds.vp_coin + ":" + position);
    }

    /** The market tab's pages are its own child fragments. */
    private FragmentManager pages() {
        // The pages live in the market tab's child manager, not the activity's, so the tab is
        // found first among the activity's fragments.
        for (Fragment tab : ((FragmentActivity) phone.resumed()).getSupportFragmentManager().getFragments()) {
            if (tab instanceof MarketTrendingFragment) {
                return tab.getChildFragmentManager();
            }
        }
        // Reached when the resumed activity has no market tab fragment, e.g. while a detail screen
        // is in front.
        throw new AssertionError("no market tab");
    }

    @Test
    public void marketTabRanksCoinsAndTheDetailFavouriteFillsTheWatchlist() {
        // All five page titles must be present on the launch screen.
        assertTrue(phone.texts().containsAll(Arrays.asList("Watchlist", "Market cap", "Volume", "Gainers", "Losers")));
        ViewPager pager = (ViewPager) phone.find("vp_coin");
        assertEquals("an empty watchlist hands over to the market-cap page", 1, pager.getCurrentItem());
        // Lumina is reached from the market-cap page, the one shown at launch.
        open(row(screen(), "Lumina"));
        assertTrue(phone.resumed() instanceof MarketDetailActivity);
        // Marks the coin as a favourite; the wait lets the change land before going back to the
        // list.
        phone.tap("tv_add_select");
        phone.waitMs(1000);
        phone.back();
        // Page 0 must be the shown page, or row() would skip its hidden rows.
        pager.setCurrentItem(0);
        phone.waitMs(1500);
        // The watchlist row is found by its "Global average price" label, not by the coin name.
        View watched = row(screen(), "Global average price");
        assertNotNull("the favourite shows in the watchlist", watched);
        ExchangeFragment watchlist = (ExchangeFragment) pages().findFragmentByTag("android:switcher:" + ViewIds.vp_coin + ":0");
        // Only volume is set; a row shows volume -2 as "-2.00%", which the checks below read.
        Stock quote = new Stock();
        quote.volume = -2;
        Stock lmn = watchlist.adapter.getItem(0);
        // The key is "market/industry/area" built from the listed item's own fields, so it matches
        // the first watchlist entry.
        watchlist.showValues(Collections.singletonMap(lmn.market + "/" + lmn.industry + "/" + lmn.area, quote));
        // settle lets the adapter rebind before the row's texts are read.
        phone.settle();
        assertTrue("re-priced though the load-more footer is shown", texts(watched).contains("-2.00%"));
        open(watched);
        // The detail names the pair as industry/area, here LMN/USDT.
        assertEquals("LMN/USDT", ((TextView) phone.find("tv_coin_name")).getText().toString());
    }

    @Test
    public void losersPageRanksTheLargestFallFirst() {
        ((ViewPager) phone.find("vp_coin")).setCurrentItem(4);
        // page(4) is read only after this wait, so the pager has created the losers page.
        phone.waitMs(1500);
        RecyclerView list = (RecyclerView) page(4).getView().findViewById(ViewIds.rv_coin);
        // Starting at -MAX_VALUE lets the first row pass whatever its value.
        double last = -Double.MAX_VALUE;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Strips "%" and "+", so "+3.10%" parses as 3.1 and "-2.00%" as -2.0; only laid-out
            // rows are checked.
            String percent = ((TextView) list.getChildAt(i).findViewById(ViewIds.tv_price_percent))
                    .getText().toString().replace("%", "").replace("+", "");
            // Each value must be at least the previous one, so the order is ascending and the
            // largest fall is first.
            assertTrue("sorted by 24 h change, smallest first", Double.parseDouble(percent) >= last);
            last = Double.parseDouble(percent);
        }
        // Stops an empty list from passing the loop without checking anything.
        assertTrue(list.getChildCount() > 1);
    }

    @Test
    public void rePricingUpdatesOnlyTheRowsWhoseKeyMatches() {
        // The market-cap page exists without swiping because it is the current page at launch.
        CoinListTabFragment cap = page(1);
        Stock quote = new Stock();
        quote.price = 12.5;
        quote.volume = -2;
        // Two single-entry maps are applied in turn; the checks require that only the Lumina row
        // takes 12.50 and -2.00%.
        cap.showValues(Collections.singletonMap("Orbitex/LMN/USDT", quote));
        cap.showValues(Collections.singletonMap("Nimbus/QRX/USDT", quote));
        phone.settle();
        // Price 12.5 is shown with two decimals as "12.50".
        assertTrue(texts(row(cap.getView(), "Lumina")).containsAll(Arrays.asList("12.50", "-2.00%")));
        assertFalse(texts(row(cap.getView(), "Quarix")).contains("12.50"));
    }

    @Test
    public void searchFindsPairsByKeywordAndOpensTheDetail() {
        phone.tap("iv_search");
        assertTrue(phone.resumed() instanceof SearchActivity);
        // The keyword is trimmed, so two spaces count as empty and the delete icon stays GONE.
        phone.type("et_search", "  ");
        assertEquals("an empty keyword sends nothing", View.GONE, phone.resumed().findViewById(ViewIds.iv_delete).getVisibility());
        phone.type("et_search", "e");
        phone.waitMs(1500);
        phone.type("et_search", "qrx"); // a new keyword asks for its first page, whatever "e" listed
        phone.waitMs(1500);
        // Search results are found by pair name, not coin name.
        View hit = row(screen(), "QRX/USDT");
        assertNotNull(hit);
        assertNull("only pairs of the keyword", row(screen(), "LMN/USDT"));
        open(hit);
        assertTrue(phone.resumed() instanceof MarketDetailActivity);
    }

    @Test
    public void dashboardBuildsOneBoardPerRecordAndOpensTheAnalysts() throws Exception {
        ((ViewGroup) phone.find("bottom_navigation_bar_item_container")).getChildAt(3).performClick();
        // Bottom-bar index 3 is the dashboard; the longer wait covers its several board loads.
        phone.waitMs(2000);
        assertFalse("the hidden market tab stops polling", page(1).autoRefresh);
        // futures, fear, trend, rise, fall, chg, transaction, expert: chg on top, the rest alternate
        assertEquals(4, ((ViewGroup) phone.find("ll_container_left")).getChildCount());
        assertEquals(3, ((ViewGroup) phone.find("ll_container_right")).getChildCount());
        assertEquals(1, ((ViewGroup) phone.find("fl_top_container")).getChildCount());
        assertTrue(phone.texts().containsAll(Arrays.asList("Futures", "Fear & greed", "Top gainers", "Top losers",
                "Exchange flows", "Expert views", "24h change spread")));
        phone.screenshot(java.io.File.createTempFile("dashboard", ".png")); // draws every board
        // Each range button must refill the transfer list with exactly four entries.
        for (String range : new String[] {"rb_one_hour", "rb_four_hour", "rb_6_hour", "rb_24_hour"}) {
            phone.tap(range);
            // The range id is the message, so a failure names the range.
            assertEquals(range, 4, ((RecyclerView) phone.find("rv_transfer")).getAdapter().getItemCount());
        }
        // tv_attitude opens the analysts' screen.
        phone.tap("tv_attitude");
        phone.waitMs(1500);
        assertTrue(phone.resumed() instanceof AnalyserActivity);
        assertTrue(phone.texts().contains("R. Okafor"));
    }

    @Test
    public void alertMarqueeTapOpensTheCoinDetail() {
        ((ViewGroup) phone.find("bottom_navigation_bar_item_container")).getChildAt(4).performClick();
        // Bottom-bar index 4 is the alerts tab.
        phone.waitMs(2000);
        // The marquee's first child may wrap its clickable item; the loop descends through first
        // children until it reaches one with a click listener.
        View item = ((ViewGroup) phone.find("marquee_view")).getChildAt(0);
        while (!item.hasOnClickListeners()) {
            item = ((ViewGroup) item).getChildAt(0);
        }
        item.performClick();
        phone.waitMs(1500);
        assertTrue(phone.resumed() instanceof MarketDetailActivity);
        // A non-empty current price shows the detail loaded the coin from the alert.
        assertFalse(((TextView) phone.find("tv_current_price")).getText().toString().isEmpty());
    }
}
