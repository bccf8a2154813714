/*
 * Robolectric tests of the trade tab: the live trades list, the portfolio with its connect,
 * make-public, reconnect and delete flows, the form that fills keys from a scan, and the parsers
 * behind them. Most tests start through tradeTab, which clears any sign-in, launches the app and
 * selects the trade tab; users log in through LoginJobsTest.logInByPhone, and logOut clears the
 * stored auth after every test. storedAccount reads the first bound account straight from the
 * backend's portfolio endpoint with the session's token, so a test can check what a tap changed on
 * the server, not only on screen. The last two tests call the key and portfolio parsers directly,
 * without any screen.
 */
package com.briviria.android.ui.main.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.ViewGroup;

import app.model.MediaInfo;
import app.model.Section;
import app.model.StockDetail;
import app.prefs.AuthPrefs;
import app.trade.parser.PortfolioParser;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.briviria.android.ui.main.login.FbLoginActivity;
import com.briviria.android.ui.main.login.LoginJobsTest;
import com.briviria.android.ui.main.main.MainActivity;
import com.briviria.android.ui.main.mine.MineActivity;
import com.briviria.android.ui.main.trade.credential.DelimitedKeyParser;
import com.briviria.android.ui.main.trade.credential.JsonKeyParser;
import com.google.zxing.integration.android.IntentIntegrator;
import host.HostApplication;
import host.PhoneHost;
import testutil.Phone;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class TradeJobsTest {

    @After
    public void logOut() {
        AuthPrefs.getInstance().clearSmsAuth(); // the store outlives the test
    }

    /**
     * Each call builds a new host, so a test owns the phone it gets back.
     */
    private static PhoneHost tradeTab() throws Exception {
        Phone.awaitStartUp();
        AuthPrefs.getInstance().clearSmsAuth();
        PhoneHost phone = new PhoneHost();
        phone.launch();
        phone.waitMs(800);
        ((BottomNavigationBar) phone.find("bottom_nav_layout")).selectTab(2);
        phone.waitMs(800);
        return phone;
    }

    /**
     * Clicks the row-th laid-out child of the named view group, which matches the adapter position
     * only for rows near the top, then waits 800 ms for the screen it opens.
     */
    private static void tapRow(PhoneHost phone, String list, int row) {
        ((ViewGroup) phone.find(list)).getChildAt(row).performClick();
        phone.waitMs(800);
    }

    /** The account as the stand-in keeps it, read with the session's token. */
    private static JSONObject storedAccount() throws Exception {
        // The backend.url system property is used as a base ending in a slash, with the portfolio
        // path appended to it.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + "v1/livetrade/portfolio/").openConnection();
        c.setRequestProperty("Authorization", "HIN " + AuthPrefs.getInstance().getAuthToken());
        try (InputStream in = c.getInputStream()) {
            JSONObject body = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // Only the first bound account is returned; an empty "binded" array makes
            // getJSONObject throw.
            return body.getJSONArray("binded").getJSONObject(0);
        }
    }

    @Test
    public void theTabSwitchesBetweenLiveTradesAndPortfolioAndItsAvatarOpensMe() throws Exception {
        PhoneHost phone = tradeTab();
        // The trade tab opens on the live trades list inside its swipe-to-refresh layout.
        assertTrue(phone.find("swipe_refresh_layout").isShown());
        tapRow(phone, "recycler_view", 1); // row 0 is the coin in/out header; the seed accounts trade from the start
        assertTrue(phone.resumed() instanceof OtherPortfolioActivity);
        assertTrue(phone.texts().stream().anyMatch(Arrays.asList("Desk spot", "Watcher main", "Quill long-term")::contains));
        phone.back();
        // Without a sign-in the portfolio offers the exchanges to connect.
        phone.tap("rb_portfolio");
        phone.waitMs(800);
        assertTrue(phone.texts().contains("orbitex")); // no account yet: the exchanges to connect

        phone.tap("iv_avatar");
        assertTrue(phone.resumed() instanceof MineActivity);
    }

    @Test
    public void aConnectedAccountShowsInPortfolioAndIsToggledAndDeleted() throws Exception {
        PhoneHost phone = tradeTab();
        phone.tap("rb_portfolio");
        phone.waitMs(800);
        // Row 0 of the portfolio list first asks for a login, then after a phone login opens the
        // connect form.
        tapRow(phone, "recycler_view", 0);
        assertTrue(phone.resumed() instanceof FbLoginActivity); // the login gate
        LoginJobsTest.logInByPhone(phone, "5550100789");
        tapRow(phone, "recycler_view", 0);
        assertTrue(phone.resumed() instanceof ConnectExchangeActivity);

        phone.type("et_connect_name", "Mine");
        phone.type("et_api_key", "k1");
        // With name and key typed but the secret empty, submit stays disabled.
        assertFalse(phone.find("btn_submit").isEnabled()); // the secret is still empty
        phone.type("et_secret_key", "s1");
        assertTrue(phone.find("btn_submit").isEnabled());
        phone.tap("btn_submit");
        phone.waitMs(1500);
        // A connected account is listed under the main screen and stored with status 0.
        assertTrue(phone.resumed() instanceof MainActivity);
        assertTrue(phone.texts().contains("Mine"));
        assertEquals(0, storedAccount().getInt("status"));
        StockDetail owner = new StockDetail();
        owner.link = AuthPrefs.getInstance().getAuthInfo().userId;
        AuthPrefs.getInstance().clearSmsAuth(); // another viewer opens her portfolio
        OtherPortfolioActivity.start(phone.resumed(), owner);
        phone.waitMs(800);
        assertFalse(phone.texts().contains("Mine")); // private: only its owner sees it
        phone.back();
        // The login screen is opened directly to sign the same phone number back in.
        FbLoginActivity.start(phone.resumed(), "test", "gate");
        phone.waitMs(300);
        LoginJobsTest.logInByPhone(phone, "5550100789");

        // Making the account public must turn its stored status from 0 to 1.
        phone.tap("tv_to_public");
        phone.waitMs(800);
        assertEquals(1, storedAccount().getInt("status"));

        phone.tap("rb_portfolio");
        // The add button opens the exchange chooser, which leaves out the exchange already
        // connected.
        phone.tap("iv_add");
        assertTrue(phone.resumed() instanceof ChooseExchangeActivity);
        assertTrue(phone.texts().contains("kestrel"));
        assertFalse(phone.texts().contains("orbitex")); // the connected one is not offered again
        phone.back();
        // Deleting asks first; after confirming, the account row goes and its exchange is offered
        // again.
        phone.tap("iv_delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.waitMs(1500);
        assertFalse(phone.texts().contains("Mine"));
        assertTrue(phone.texts().contains("orbitex"));
    }

    @Test
    public void aRefusedAccountIsReconnectedWithNewKeys() throws Exception {
        PhoneHost phone = tradeTab();
        // Opened by a viewer with no sign-in, her page lists her public account only.
        StockDetail quill = new StockDetail(); // her row in Live trades, as it hands her over
        quill.description = "Ada Quill";
        quill.link = "1003";
        OtherPortfolioActivity.start(phone.resumed(), quill);
        phone.waitMs(800);
        assertTrue(phone.texts().contains("Quill long-term"));
        assertFalse(phone.texts().contains("Quill refused")); // only its owner gets the refused account
        phone.back();
        // Logs in as her through the me screen and returns to the trade tab.
        phone.tap("iv_avatar");
        phone.tap("btn_login");
        LoginJobsTest.logInByPhone(phone, "5550100123"); // the seed user whose kestrel keys were refused
        phone.back();
        phone.tap("rb_portfolio");
        phone.waitMs(800);
        // Pressing the refused account's row offers reconnect; the form then shows that exchange's
        // pass phrase field, and new keys turn the failed panel back into assets.
        phone.press("Quill refused");
        phone.tap("btn_reconnect");
        phone.find("et_pass_phrase"); // kestrel's fields are shown
        phone.type("et_api_key", "k2");
        phone.type("et_secret_key", "s2");
        phone.type("et_pass_phrase", "p2");
        phone.tap("btn_submit");
        phone.waitMs(1500);
        assertTrue(phone.texts().contains("kestrel")); // its assets, not the failed panel
        assertFalse(phone.texts().contains("Reconnect"));

        // Logging out through the me screen's settings returns the portfolio to its exchange list.
        phone.tap("iv_avatar");
        phone.tap("ll_setting");
        phone.tap("btn_logout");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.waitMs(1500);
        phone.back();
        phone.tap("rb_portfolio");
        phone.waitMs(800);
        assertTrue(phone.texts().contains("orbitex")); // after her accounts, the exchanges to connect
        tapRow(phone, "recycler_view", 0);
        // A fresh phone user has no account, so row 0 opens the connect form straight away.
        LoginJobsTest.logInByPhone(phone); // a new user, with no account
        tapRow(phone, "recycler_view", 0);
        assertTrue(phone.resumed() instanceof ConnectExchangeActivity);
    }

    @Test
    public void scanningFillsTheKeysAndTheGuideShows() throws Exception {
        PhoneHost phone = tradeTab();
        // The tags name the two key fields the connect form shows for this exchange.
        MediaInfo bitfinex = new MediaInfo();
        bitfinex.title = "bitfinex";
        bitfinex.tags = new HashSet<>(Arrays.asList("api_key", "secret_key"));
        ConnectExchangeActivity.start(phone.resumed(), bitfinex);
        phone.waitMs(300);
        ConnectExchangeActivity connect = (ConnectExchangeActivity) phone.resumed();
        // The top-right icon opens the guide dialog, dismissed before scanning.
        phone.tap("iv_right");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        phone.tap("btn_scan");
        // Rebuilt with IntentIntegrator so the result arrives as the answer to the request the
        // scan button made.
        Intent scan = new IntentIntegrator(connect).createScanIntent(); // as the scan button sent it
        Shadows.shadowOf(connect).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "key:abc-secret:xyz"));
        phone.waitMs(100);
        assertEquals("abc", connect.apiKeyInput.getText().toString());
        assertEquals("xyz", connect.secretKeyInput.getText().toString());
    }

    @Test
    public void keyParsersReadTheScannedCredential() {
        // JsonKeyParser reads the apiKey and secretKey fields and gives an empty result for text
        // that is not JSON.
        JsonKeyParser json = new JsonKeyParser();
        assertEquals("abc", json.getKey("{\"apiKey\":\"abc\",\"secretKey\":\"xyz\"}"));
        assertEquals("xyz", json.getSecret("{\"apiKey\":\"abc\",\"secretKey\":\"xyz\"}"));
        assertEquals("", json.getKey("not json"));

        // DelimitedKeyParser splits the key:...-secret:... form and gives an empty secret when
        // that part is missing.
        DelimitedKeyParser delimited = new DelimitedKeyParser();
        assertEquals("abc", delimited.getKey("key:abc-secret:xyz"));
        assertEquals("xyz", delimited.getSecret("key:abc-secret:xyz"));
        assertEquals("", delimited.getSecret("key:abc"));
    }

    @Test
    public void portfolioParserKeepsHeaderAndTradesApart() throws Exception {
        Section page = new PortfolioParser().parse(new JSONObject(
                "{\"quantity\":[{\"coin\":\"ORX\",\"quantity\":2.5,\"type\":\"buy\"}],"
                        + "\"trades\":[{\"id\":\"t1\",\"from\":\"ORX\",\"to\":\"USDT\",\"amount\":3,\"m5_lines\":[1,2]}]}"));
        // The "quantity" entries become items and the "trades" entries become stocks; a trade's
        // "from" coin is its market and its amount, 3, its high.
        assertEquals(1, page.items.size());
        assertEquals(1, page.stocks.size());
        assertEquals("ORX", page.stocks.get(0).market);
        assertEquals(3.0, page.stocks.get(0).high, 0);

        // Empty arrays give no items and a null stock list.
        Section last = new PortfolioParser().parse(new JSONObject("{\"quantity\":[],\"trades\":[]}"));
        assertTrue(last.items.isEmpty());
        assertEquals(null, last.stocks); // the last page: TradingFragment stops loading more
    }
}
