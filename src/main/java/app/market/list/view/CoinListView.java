/*
 * A view contract that shows a list of stock keys on top of the ApiResult callbacks.
 */
package app.market.list.view;

import app.model.StockKey;
import app.mvp.ApiResult;

import java.util.List;

public interface CoinListView extends ApiResult {

    void showList(List<StockKey> items);
}
