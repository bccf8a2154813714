/*
 * Sends alert requests through the AlertApi proxy from getApi() and enqueues each one
 * asynchronously with a request object wrapped around the caller's ResultListener. List and search
 * calls use AlertStockListRequest, status lookups use SafeAlertStockListRequest, and subscription
 * changes use StockRequest. Paging is done here by turning an item offset into a page number
 * before the search call.
 */
package app.api.alert;

import app.feed.request.AlertStockListRequest;
import app.feed.request.SafeAlertStockListRequest;
import app.feed.request.StockRequest;
import app.http.callback.ResultListener;
import app.model.Stock;
import app.net.RestApiBase;
import app.util2.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 报警相关的api请求，使用AlertApi
 */
public class AlertService extends RestApiBase<AlertApi> {
    public void loadAlertCoins(String alertType, ResultListener<List<Stock>> resultListener) {
        ((AlertApi) getApi()).listCoins(alertType).enqueue(new AlertStockListRequest(resultListener));
    }

    /**
     * The offset is in items, and the page size is fixed at 10. For example, offset 25 becomes
     * page 2 and asks for 10 items.
     */
    public void loadCoinSearch(String keyword, String alertType, int offset, ResultListener<List<Stock>> resultListener) {
        ((AlertApi) getApi()).searchCoins(keyword, alertType, toPageOffset(offset), 10).enqueue(new AlertStockListRequest(resultListener));
    }

    /**
     * Integer division rounds down, so offsets 0 to 9 map to page 0 and 19 maps to page 1. An
     * offset that is not a multiple of 10 therefore restarts at the beginning of its page.
     */
    private int toPageOffset(int offset) {
        return offset / 10;
    }

    /**
     * Stock fields carry the alert settings: suffix is the alert type, market the exchange,
     * industry and area the from and to coins, symbol the expression and amount the threshold.
     * When stock.visible is true the request goes to the unsubscribe path, otherwise to subscribe.
     */
    public void setAlertSubscription(Stock stock, ResultListener<Stock> resultListener) {
        JsonUtils.Builder builder = JsonUtils.builder();
        builder.put("alert_type", stock.suffix);
        builder.put("exchange", stock.market);
        builder.put("fcoin", stock.industry);
        builder.put("tcoin", stock.area);
        builder.put("alert_expression", stock.symbol);
        // The threshold goes into the JSON body as a number, not as a string.
        builder.put("alert_value", Double.valueOf(stock.amount));
        RequestBody jsonBody = toJsonBody(builder.build());
        StockRequest request = new StockRequest(resultListener);
        ((AlertApi) getApi()).updateSubscription(stock.visible ? "unsubscribe" : "subscribe", jsonBody).enqueue(request);
    }

    /**
     * Looks up the alert status for one exchange and coin pair, using SafeAlertStockListRequest
     * rather than the list request used by the other calls.
     */
    public void loadCoinStatus(String exchange, String fromCoin, String toCoin, ResultListener<List<Stock>> resultListener) {
        SafeAlertStockListRequest request = new SafeAlertStockListRequest(resultListener);
        ((AlertApi) getApi()).getCoinStatus(exchange, fromCoin, toCoin).enqueue(request);
    }
}
