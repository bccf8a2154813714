/*
 * Handles the alert-marquee list response. HeaderListRequest's own handling runs first, and then
 * the owning AlertPresenter rewrites the markup of every alert name in that same list.
 */
package app.alert.center;

import app.feed.request.HeaderListRequest;
import app.http.callback.ResultListener;
import app.model.FeedSnapshot;

import java.util.List;

import org.json.JSONObject;

class AlertMarqueeCallback extends HeaderListRequest {

    final AlertPresenter owner;

    AlertMarqueeCallback(AlertPresenter presenter, ResultListener resultListener) {
        super(resultListener);
        owner = presenter;
    }

    @Override
    protected void onResult(JSONObject json, List<FeedSnapshot> alerts) {
        super.onResult(json, alerts);
        owner.normalizeHtml(alerts);
    }
}
