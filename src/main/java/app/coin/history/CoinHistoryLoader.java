/*
 * Fetches candlestick history, coin details, related coins and like state for one market pair
 * through CoinService, and keeps a shared MarketPage list of loaded points up to date. The three
 * history calls build a time window from the page's first or last point, or from the current time.
 * They skip the request when the window is shorter than one step of the duration, and otherwise
 * hand the response to a callback that adds the points to pageBounds' items. Each of those
 * callbacks then reruns computeAverages over the whole list. The other calls pass their callbacks
 * straight to generic request handlers.
 */
package app.coin.history;

import app.chart.time.TimeUtil;
import app.feed.request.BooleanRequest;
import app.feed.request.StockListRequest;
import app.feed.request.StockRequest;
import app.http.callback.BooleanResultCallback;
import app.http.callback.ResultListener;
import app.market.page.MarketPage;
import app.model.KLinePoint;
import app.model.Stock;
import app.net.RestApiBase;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class CoinHistoryLoader extends RestApiBase<CoinService> {
    /**
     * Shared with the page callbacks, which read getItems() from it and add the parsed points to
     * that list.
     */
    MarketPage pageBounds;

    public CoinHistoryLoader(MarketPage pageBounds) {
        this.pageBounds = pageBounds;
    }

    public void loadOlder(Stock stock, String duration, ResultListener<List<KLinePoint>> callback) {
        // Timestamps are sent in seconds, so the current time in milliseconds is divided by 1000.
        long to = System.currentTimeMillis() / 1000;
        long from;
        // With a last point loaded, the window starts at that point's timestamp as shifted by
        // TimeUtil; with none loaded, it starts at TimeUtil's clamped start before now.
        if (pageBounds.getLast() != null) {
            from = TimeUtil.shiftForward(pageBounds.getLast().timestamp, duration);
        } else {
            from = TimeUtil.clampStart(to, duration);
        }
        long range = TimeUtil.DURATIONS.get(duration);
        // A window shorter than one DURATIONS step returns early without calling the callback, so
        // the caller gets no reply in that case.
        if (to - from < range) {
            return;
        }

        CoinService service = getApi();
        // The stock's market, industry and area fill the exchange, fcoin and tcoin path segments,
        // and the duration itself is sent as the period.
        Call<ResponseBody> call = service.fetchHistory(stock.market, stock.industry, stock.area,
                from, to, duration);

        call.enqueue(new OlderPageCallback(this, callback));
    }

    public void loadLatest(Stock stock, String duration, ResultListener<List<KLinePoint>> callback) {
        // Unlike the paging calls, this window ignores pageBounds, and the period comes from
        // TimeUtil.defaultInterval for the duration.
        long from = TimeUtil.rangeStart(duration);
        long to = System.currentTimeMillis() / 1000;
        String interval = TimeUtil.defaultInterval(duration);
        CoinService service = getApi();
        Call<ResponseBody> call = service.fetchHistory(stock.market, stock.industry, stock.area,
                from, to, interval);
        // RefreshCallback appends the result to the existing items rather than replacing them.
        call.enqueue(new RefreshCallback(this, callback));
    }

    public void fetchCoinDetail(String exchange, String fcoin, String tcoin,
                                ResultListener<Stock> callback) {
        CoinService service = getApi();
        Call<ResponseBody> call = service.fetchCoin(exchange, fcoin, tcoin);
        call.enqueue(new StockRequest(callback));
    }

    public void loadNewer(String exchange, String fcoin, String tcoin, String duration,
                          ResultListener<List<KLinePoint>> callback) {
        long to;
        if (pageBounds.getFirst() != null) {
            // The window ends at a time TimeUtil derives by shifting back from the first loaded
            // point, or at now when nothing is loaded; NewerPageCallback puts the result at the
            // front of the list.
            to = TimeUtil.shiftBack(pageBounds.getFirst().timestamp, duration);
        } else {
            to = System.currentTimeMillis() / 1000;
        }
        long from = TimeUtil.clampStart(to, duration);
        long range = TimeUtil.DURATIONS.get(duration);
        // Same guard as in loadOlder: a window that is too short returns with no request and no
        // callback.
        if (to - from < range) {
            return;
        }

        CoinService service = getApi();
        Call<ResponseBody> call = service.fetchHistory(exchange, fcoin, tcoin, from, to, duration);

        call.enqueue(new NewerPageCallback(this, callback));
    }

    public void unlikeSelf(String exchange, String fcoin, String tcoin,
                           BooleanResultCallback callback) {
        CoinService service = getApi();
        Call<ResponseBody> call = service.deleteSelfLike(exchange, fcoin, tcoin);
        call.enqueue(new BooleanRequest(callback));
    }

    public void likeSelf(String exchange, String fcoin, String tcoin,
                         BooleanResultCallback callback) {
        CoinService service = getApi();
        Call<ResponseBody> call = service.putSelfLike(exchange, fcoin, tcoin);
        call.enqueue(new BooleanRequest(callback));
    }

    public void fetchRelatedCoins(String fcoin, ResultListener<List<Stock>> callback) {
        CoinService service = getApi();
        Call<ResponseBody> call = service.fetchRelatedCoins(fcoin);
        call.enqueue(new StockListRequest(callback));
    }

    /**
     * Fills ma5, ma10, ma20, ma30 and ma60 from close prices, and volumeMa5 and volumeMa10 from
     * volume values, in one pass using running window sums. Each sum adds the current value, and
     * once its window is full it subtracts the value that just left the window. Each point
     * therefore costs constant work per average. Points before a window fills get 0, and an empty
     * list leaves the loop with nothing to do.
     */
    void computeAverages(List<KLinePoint> target) {
        float linePriceTotal5 = 0;
        float linePriceTotal10 = 0;
        float linePriceTotal20 = 0;
        float linePriceTotal30 = 0;
        float linePriceTotal60 = 0;
        float volumePriceTotal5 = 0;
        float volumePriceTotal10 = 0;

        for (int i = 0; i < target.size(); ++i) {
            KLinePoint point = target.get(i);
            float closePrice = point.getClosePrice();
            linePriceTotal5 += closePrice;
            linePriceTotal10 += closePrice;
            linePriceTotal20 += closePrice;
            linePriceTotal30 += closePrice;
            linePriceTotal60 += closePrice;

            // ma5
            if (i == 4) {
                // Example for ma5 with closes 1, 2, 3, 4, 5, 6: at index 4 the sum is 15, which
                // gives 3.
                point.ma5 = linePriceTotal5 / 5.0f;
            } else if (i >= 5) {
                // At index 5 the sum becomes 21; subtracting index 0's close of 1 gives 20 and a
                // ma5 of 4, and the sum now covers indexes 1 to 5.
                KLinePoint backward = target.get(i - 5);
                float closePriceBackward = backward.getClosePrice();
                linePriceTotal5 = linePriceTotal5 - closePriceBackward;
                point.ma5 = linePriceTotal5 / 5.0f;
            } else {
                // The first four points have no full window, so they get 0 rather than a partial
                // average.
                point.ma5 = 0.f;
            }

            // ma10
            if (i == 9) {
                point.ma10 = linePriceTotal10 / 10.0f;
            } else if (i >= 10) {
                KLinePoint backward = target.get(i - 10);
                float closePriceBackward = backward.getClosePrice();
                linePriceTotal10 = linePriceTotal10 - closePriceBackward;
                point.ma10 = linePriceTotal10 / 10.0f;
            } else {
                point.ma10 = 0.f;
            }

            // ma20
            if (i == 19) {
                point.ma20 = linePriceTotal20 / 20.0f;
            } else if (i >= 20) {
                KLinePoint backward = target.get(i - 20);
                float closePriceBackward = backward.getClosePrice();
                linePriceTotal20 = linePriceTotal20 - closePriceBackward;
                point.ma20 = linePriceTotal20 / 20.0f;
            } else {
                point.ma20 = 0.f;
            }

            // ma30
            if (i == 29) {
                point.ma30 = linePriceTotal30 / 30.0f;
            } else if (i >= 30) {
                KLinePoint backward = target.get(i - 30);
                float closePriceBackward = backward.getClosePrice();
                linePriceTotal30 = linePriceTotal30 - closePriceBackward;
                point.ma30 = linePriceTotal30 / 30.0f;
            } else {
                point.ma30 = 0.f;
            }

            // ma60
            if (i == 59) {
                point.ma60 = linePriceTotal60 / 60.0f;
            } else if (i >= 60) {
                KLinePoint backward = target.get(i - 60);
                float closePriceBackward = backward.getClosePrice();
                linePriceTotal60 = linePriceTotal60 - closePriceBackward;
                point.ma60 = linePriceTotal60 / 60.0f;
            } else {
                point.ma60 = 0.f;
            }

            // volume ma5
            volumePriceTotal5 += point.getVolumeValue();
            // The volume sums follow the same add-then-drop pattern as the close sums; the tests i
            // > 4 and i > 9 match i >= 5 and i >= 10.
            volumePriceTotal10 += point.getVolumeValue();
            if (i == 4) {
                point.volumeMa5 = volumePriceTotal5 / 5.0f;
            } else if (i > 4) {
                KLinePoint backward = target.get(i - 5);
                float volumePriceBackward = backward.getVolumeValue();
                volumePriceTotal5 = volumePriceTotal5 - volumePriceBackward;
                point.volumeMa5 = volumePriceTotal5 / 5.0f;
            } else {
                point.volumeMa5 = 0.0f;
            }

            // volume ma10
            if (i == 9) {
                point.volumeMa10 = volumePriceTotal10 / 10.0f;
            } else if (i > 9) {
                KLinePoint backward = target.get(i - 10);
                float volumePriceBackward = backward.getVolumeValue();
                volumePriceTotal10 = volumePriceTotal10 - volumePriceBackward;
                point.volumeMa10 = volumePriceTotal10 / 10.0f;
            } else {
                point.volumeMa10 = 0.0f;
            }
        }
    }
}
