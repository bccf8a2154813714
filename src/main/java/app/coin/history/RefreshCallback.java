/*
 * Handles the response to loadLatest: after the superclass handling, non-empty results are
 * appended to the loader's item list and the averages are recomputed.
 */
package app.coin.history;

import app.feed.request.KLinePointListRequest;
import app.http.callback.ResultListener;
import app.model.KLinePoint;
import app.util2.CollectionUtils;

import java.util.List;

import org.json.JSONArray;

class RefreshCallback extends KLinePointListRequest {
    final CoinHistoryLoader owner;

    RefreshCallback(CoinHistoryLoader owner, ResultListener callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    protected void onResult(JSONArray source, List<KLinePoint> points) {
        super.onResult(source, points);
        if (CollectionUtils.isNotEmpty(points) && owner.pageBounds.getItems() != null) {
            List<KLinePoint> items = owner.pageBounds.getItems();
            items.addAll(points);
            // Recomputing the full list bases the averages of the appended points on the points
            // that come before them.
            owner.computeAverages(items);
        }
    }
}
