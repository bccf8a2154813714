/*
 * Runs the alerts tab end to end under Robolectric. Each test launches the app through a
 * PhoneHost, switches to the alerts tab, then opens the per-type lists, the history, a coin's
 * alert summary or the threshold dialog. It asserts on item counts, texts and resumed activities.
 * Counts come from adapters, so items count whether or not their rows are laid out. Sign-in is
 * either cleared or made by a new sign-up per test. The percent formats are also checked directly
 * for how typed percentages map to stored fractions.
 */
package app.remind.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.model.Stock;
import app.prefs.AuthPrefs;
import com.briviria.android.ui.main.dialog.input.format.PercentFormat;
import com.briviria.android.ui.main.dialog.input.format.ShortPercentFormat;
import com.briviria.android.ui.main.login.FbLoginActivity;
import com.briviria.android.ui.main.remind.sub.RemindActivity;
import com.briviria.android.ui.main.remind.sub.RemindHistoryActivity;
import com.briviria.android.ui.main.remind.sub.RemindSearchActivity;
import host.HostApplication;
import host.PhoneHost;
import testutil.Backend;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The alerts tab and the alert screens, from the start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AlertsJobsTest {

    private final PhoneHost phone = new PhoneHost();

    @Before
    public void openAlertsTab() {
        phone.launch();
        phone.waitMs(1500);
    }

    private void alertsTab() {
        ((ViewGroup) phone.find("bottom_navigation_bar_item_container")).getChildAt(4).performClick();
        // The tab is the bottom bar's fifth item; the wait covers its loads.
        phone.waitMs(1500);
    }

    private void logIn(String uid) throws Exception {
        // Signs up the uid and saves its auth, so later requests in the test go out signed in.
        AuthPrefs.getInstance().saveSmsAuth(Backend.signUp(uid, "Al"));
    }

    private static View firstOf(View v, Class<?> type, String text) {
        // With text null any shown view of the type matches; with text set the view must be a
        // TextView, since it is cast.
        if (type.isInstance(v) && v.isShown() && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return v;
        }
        // Depth-first in child order; the first match wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = firstOf(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private int listed(String id) {
        // Counts the adapter's items, not the laid-out rows.
        return ((RecyclerView) phone.find(id)).getAdapter().getItemCount();
    }

    @Test
    public void tabShowsMarqueeAndOpensEachTypesListAndTheHistory() {
        alertsTab();
        // the alert marquee's kinds, transfers and liquidations; which of them is newest moves with the hour
        assertTrue(phone.texts().toString(), phone.texts().stream()
                .anyMatch(t -> t.contains("moved between wallets") || t.contains("contracts were liquidated")));
        // The arrays are parallel: counter i opens a list whose first text is titles[i].
        String[] counters = {"ll_price_rise_fall", "ll_large_trade", "ll_large_blast", "ll_large_transform"};
        String[] titles = {"Price change", "Large trade", "Large liquidation", "Large transfer"};
        for (int i = 0; i < 4; i++) {
            phone.tap(counters[i]);
            phone.waitMs(1000);
            assertTrue(phone.resumed() instanceof RemindSearchActivity);
            // The screen's first text in view order is its title.
            assertEquals(titles[i], phone.texts().get(0));
            assertTrue(listed("rv_coin_remind") > 0);
            // Going back returns to the tab so the next counter can be tapped.
            phone.back();
        }
        phone.tap("fl_alert");
        assertTrue(phone.resumed() instanceof RemindHistoryActivity);
    }

    @Test
    public void listSearchesByKeywordPagesOnEmptiesForNoMatchAndIgnoresABlankKeyword() {
        alertsTab();
        phone.tap("ll_price_rise_fall");
        phone.waitMs(1000);
        // Baseline count before any keyword.
        int all = listed("rv_coin_remind");
        phone.type("et_search", "   ");
        phone.waitMs(1000);
        // A blank keyword leaves the list as it was.
        assertEquals(all, listed("rv_coin_remind"));
        phone.type("et_search", "L");
        phone.waitMs(1000);
        // A keyword's first page holds ten items; scrolling to the end loads more.
        assertEquals(10, listed("rv_coin_remind"));
        ((RecyclerView) phone.find("rv_coin_remind")).scrollBy(0, 5000);
        phone.waitMs(1000);
        assertTrue(listed("rv_coin_remind") > 10);
        phone.type("et_search", "zzz"); // no coin matches
        phone.waitMs(1000);
        // No match empties the list rather than keeping the earlier results.
        assertEquals(0, listed("rv_coin_remind"));
    }

    @Test
    public void coinDetailOpensTheCoinsAlertSummary() {
        // Starts from the launch screen; the climb goes from the Lumina label to the row that is
        // the RecyclerView's direct child.
        View row = firstOf(phone.resumed().getWindow().getDecorView(), TextView.class, "Lumina");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        phone.waitMs(2000);
        // The coin detail's tv_add_remind opens that coin's alert summary, which must list four
        // rows.
        phone.tap("tv_add_remind");
        phone.waitMs(1000);
        assertTrue(phone.resumed() instanceof RemindActivity);
        assertEquals(4, listed("rv_remind"));
    }

    @Test
    public void switchingNeedsLoginThenSubscribesEditsAndTheCounterFollows() throws Exception {
        // Signed out first, so the subscribe switch must send the user to login.
        AuthPrefs.getInstance().clearSmsAuth();
        alertsTab();
        // Kept from the tab and read after subscribing, to show the counter follows the
        // subscription.
        TextView riseFall = (TextView) phone.find("tv_rise_fall");
        phone.tap("ll_price_rise_fall");
        phone.waitMs(1000);
        phone.tap("iv_subscribe");
        assertTrue(phone.resumed() instanceof FbLoginActivity);
        // Closing login leaves the user signed out; the sign-in comes next, outside the UI.
        phone.resumed().finish();
        phone.settle();
        logIn("alerts-switch");
        phone.waitMs(1000);
        phone.tap("iv_subscribe");
        phone.waitMs(1000);
        // One subscription makes the price-change counter read 1.
        assertEquals("1", riseFall.getText().toString());
        phone.tap("tv_tip#1");
        // The dialog opens on the threshold 1.
        assertEquals("1", ((EditText) phone.find("et_edit")).getText().toString());
        // A lone "." is not a number, so confirming keeps the dialog open.
        phone.type("et_edit", ".");
        phone.tap("tv_confirm");
        assertNotNull("a lone point leaves the dialog open", phone.find("et_edit"));
        phone.type("et_edit", "5");
        phone.tap("tv_confirm");
        phone.waitMs(1000);
        // The subscription row then shows the confirmed threshold.
        assertTrue(phone.texts().toString(), phone.texts().contains("Price move >= 5%"));
    }

    @Test
    public void historyRefreshesOnPullAndPagesOn() throws Exception {
        logIn("alerts-history");
        alertsTab();
        phone.tap("ll_price_rise_fall");
        phone.waitMs(1000);
        phone.tap("iv_subscribe");
        phone.waitMs(1000);
        phone.back();
        phone.tap("fl_alert");
        phone.waitMs(1000);
        RecyclerView list = (RecyclerView) firstOf(phone.resumed().getWindow().getDecorView(), RecyclerView.class, null);
        // The history's first page holds ten items.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 5000);
        phone.waitMs(1000);
        int paged = list.getAdapter().getItemCount();
        assertTrue(paged > 10);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) phone.find("swipe_refresh_layout");
        // SwipeRefreshLayout keeps its listener in the private mListener field; calling onRefresh
        // runs the refresh without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        phone.waitMs(1000);
        // A refresh reloads from the first page, so the paged total drops back to ten.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void thresholdsAreTypedInPercentAndKeptAsFractions() {
        // ShortPercentFormat shows 0.01 as "1" and parses 45 to 0.45: screens use percent, stored
        // values are fractions.
        assertEquals("1", new ShortPercentFormat().format(0.01));
        assertEquals(0.45, new ShortPercentFormat().parse(45), 1e-9);
        // PercentFormat keeps a decimal, so 0.125 shows as "12.5".
        assertEquals("12.5", new PercentFormat().format(0.125));
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText field = new EditText(activity);
        // The filter caps entered values: "250" becomes "100".
        new PercentFormat().applyFilter(field);
        field.setText("250");
        assertEquals("100", field.getText().toString());
    }
}
