/*
 * Checks TimeUtil's chart time rules: candle size per period, window starts, one-candle paging and
 * start clamping. It also checks the moving averages that CoinHistoryLoader fills in, and
 * CandleParser against live candles from the backend.url server, which the last test needs to
 * reach.
 */
package app.coin.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chart.time.TimeUtil;
import app.market.parse.CandleParser;
import app.model.KLinePoint;
import host.HostApplication;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The K-line chart's period, moving-average and candle-parsing rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ChartRulesTest {

    @Test
    public void eachAggregatePeriodFetchesItsWindowInItsCandleSize() {
        // Each period maps to its candle size, from fifteen-minute candles for a day up to monthly
        // candles for all time.
        assertEquals("fifteen_minute", TimeUtil.defaultInterval("day"));
        assertEquals("hour", TimeUtil.defaultInterval("week"));
        assertEquals("four_hour", TimeUtil.defaultInterval("month"));
        assertEquals("week", TimeUtil.defaultInterval("year"));
        assertEquals("month", TimeUtil.defaultInterval("all"));
        long now = System.currentTimeMillis() / 1000;
        // Both sides are seconds since the epoch, and the delta of 1 absorbs a clock tick between
        // the two reads.
        assertEquals(now - 7 * 86400, TimeUtil.rangeStart("week"), 1);
        // The all-time window starts at a fixed value, the same one clampStart returns for month
        // candles.
        assertEquals(1420041600L, TimeUtil.rangeStart("all"));
    }

    @Test
    public void pagingStepsOneCandleAndReachesBackTwoHundredWithinTheFloors() {
        // Paging moves by exactly one candle: 7200 minus one hour is 3600, and 0 plus one day is
        // 86400.
        assertEquals(3600, TimeUtil.shiftBack(7200, "hour"));
        assertEquals(86400, TimeUtil.shiftForward(0, "day"));
        assertEquals(0, TimeUtil.shiftBack(7200, "decade"));
        long now = System.currentTimeMillis() / 1000;
        // Clamping an hour-candle start reaches back 200 candles, which is 200 × 3600 seconds.
        assertEquals(now - 200 * 3600, TimeUtil.clampStart(now, "hour"), 1);
        // From 40 days ago, 200 more hours would land about 48.3 days back (3,456,000 + 720,000
        // seconds), so the 45-day floor wins.
        assertEquals("never before 45 days ago", now - 45 * 86400, TimeUtil.clampStart(now - 40 * 86400, "hour"), 1);
        // The start is one day above this fixed day-candle floor, so going 200 days back would
        // cross it and the floor itself comes back.
        assertEquals(1472659200L, TimeUtil.clampStart(1472659200L + 86400, "day"));
        assertEquals(1420041600L, TimeUtil.clampStart(now, "month"));
    }

    @Test
    public void movingAveragesCoverTrailingWindowsAndStayZeroUntilFull() {
        List<KLinePoint> points = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            KLinePoint p = new KLinePoint();
            p.close = i;
            p.volume = 2 * i;
            points.add(p);
        }
        new CoinHistoryLoader(null).computeAverages(points);
        assertEquals(0f, points.get(3).getMA5(), 0);
        // Closes run 1 to 30, so index 4 is the first full five-point window: (1+2+3+4+5)/5 = 3.
        // Index 3 stays 0, and index 5 gives (2+…+6)/5 = 4.
        assertEquals(3f, points.get(4).getMA5(), 0);
        assertEquals(4f, points.get(5).getMA5(), 0);
        // The longer windows follow the same rule: 55/10 = 5.5, 210/20 = 10.5 and 465/30 = 15.5.
        assertEquals(5.5f, points.get(9).getMA10(), 0);
        assertEquals("the third line is the 20-candle average", 10.5f, points.get(19).getMA20(), 0);
        assertEquals(15.5f, points.get(29).getMA30(), 0);
        // Volumes are twice the closes, so (2+4+6+8+10)/5 = 6.
        assertEquals("volume average", 6f, points.get(4).getVolumeMA5(), 0);
    }

    @Test
    public void candlesFromTheBackendReachTheChartAsOpenCloseHighLow() throws Exception {
        String url = System.getProperty("backend.url") + "v1/coins/orbitex/LMN/USDT/history/?period=hour";
        try (Response resp = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            JSONArray sent = new JSONArray(resp.body().string());
            List<KLinePoint> read = CandleParser.getInstance().parse(sent);
            assertEquals(sent.length(), read.size());
            for (int i = 0; i < read.size(); i++) {
                JSONObject json = sent.getJSONObject(i);
                KLinePoint p = read.get(i);
                // The tolerance is one part in a million of the parsed value, and the volume comes
                // from the volume_from field.
                assertEquals(json.getDouble("open"), p.getOpen(), 1e-6 * p.getOpen());
                assertEquals(json.getDouble("close"), p.getClose(), 1e-6 * p.getClose());
                assertEquals(json.getDouble("volume_from"), p.getVolume(), 1e-6 * p.getVolume());
                assertTrue(p.getHigh() >= Math.max(p.getOpen(), p.getClose()) && p.getLow() <= Math.min(p.getOpen(), p.getClose()));
            }
        }
    }
}
