/*
 * Handles the trending-marquee list response. After HeaderListRequest's own handling,
 * AlertPresenter.normalizeHtml rewrites the markup of every alert name in the returned list in
 * place.
 */
package app.alert.center;

import app.feed.request.HeaderListRequest;
import app.http.callback.ResultListener;
import app.model.FeedSnapshot;

import java.util.List;

import org.json.JSONObject;

class TrendingMarqueeCallback extends HeaderListRequest {

    final AlertPresenter owner;

    TrendingMarqueeCallback(AlertPresenter owner, ResultListener resultListener) {
        super(resultListener);
        this.owner = owner;
    }

    @Override
    protected void onResult(JSONObject json, List<FeedSnapshot> alerts) {
        super.onResult(json, alerts);
        owner.normalizeHtml(alerts);
    }
}
