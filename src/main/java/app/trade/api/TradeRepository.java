/*
 * Wraps TradeApi calls for trade history, portfolio, trade listing and trade-account create,
 * update and delete. Each call is enqueued asynchronously with a request callback built around the
 * caller's listener. Account data travels in MediaInfo objects whose fields are reused for other
 * JSON keys, so create and update build the body by mapping those fields one by one. Pages are
 * fixed at ten items.
 */
package app.trade.api;

import app.feed.request.ItemRequest;
import app.feed.request.MediaInfoRequest;
import app.feed.request.NewsFeedRequest;
import app.feed.request.StockDetailListRequest;
import app.http.callback.ResultListener;
import app.model.MediaInfo;
import app.model.NewsFeed;
import app.model.Section;
import app.model.StockDetail;
import app.net.RestApiBase;
import app.util2.JsonUtils;

import java.util.List;

import org.json.JSONObject;

public class TradeRepository extends RestApiBase<TradeApi> {

    public void loadTradeHistory(String accountId, int offset, final ResultListener<List<StockDetail>> listener) {
        int count       = 10;
        // Turns an item offset into a zero-based page by integer division: offset 25 with count 10
        // gives page 2, so offsets 20 through 29 all load the same page.
        int page        = offset / count;

        getApi()
                .listTradeHistory(accountId, page, count)
                .enqueue(new StockDetailListRequest(listener));
    }

    public void loadBindings(String userId, ResultListener<NewsFeed> listener) {
        getApi()
                .getPortfolio(userId)
                .enqueue(new NewsFeedRequest(listener));
    }

    public void createAccount(MediaInfo account, final ResultListener<MediaInfo> listener) {
        JsonUtils.Builder jb = JsonUtils.builder();
        // MediaInfo fields stand in for account data: url holds the alias, path the api key,
        // thumbnail the secret key, title the exchange, duration the status and category the
        // passphrase.
        jb.put("alias", account.url);
        jb.put("api_key", account.path);
        jb.put("secret_key", account.thumbnail);
        jb.put("exchange", account.title);
        jb.put("status", Integer.valueOf(account.duration));
        jb.put("passphrase", account.category);
        JSONObject jsonObject = jb.build();

        getApi()
                .createTradeAccount(toJsonBody(jsonObject))
                .enqueue(new MediaInfoRequest(listener));
    }

    public void updateAccount(MediaInfo account, final ResultListener<MediaInfo> listener) {
        JsonUtils.Builder jb = JsonUtils.builder();
        // Uses the same mapping as createAccount but leaves out exchange, and the account is
        // chosen by account.id in the query.
        jb.put("alias", account.url);
        jb.put("api_key", account.path);
        jb.put("secret_key", account.thumbnail);
        jb.put("status", Integer.valueOf(account.duration));
        jb.put("passphrase", account.category);
        JSONObject jsonObject = jb.build();

        getApi()
                .updateTradeAccount(account.id, toJsonBody(jsonObject))
                .enqueue(new MediaInfoRequest(listener));
    }

    public void deleteAccount(String accountId, final ResultListener<MediaInfo> listener) {
        getApi()
                .deleteTradeAccount(accountId)
                .enqueue(new MediaInfoRequest(listener));
    }

    public void loadTrades(int page, final ResultListener<Section> listener) {
        // Unlike loadTradeHistory, page is passed through as given rather than derived from an
        // offset.
        int count = 10;

        getApi()
                .listTrades(page, count)
                .enqueue(new ItemRequest(listener));
    }
}
