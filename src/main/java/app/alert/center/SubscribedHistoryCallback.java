/*
 * Handles the subscribed-history list response. After HeaderListRequest's own handling, every
 * alert name in the list is rewritten by AlertPresenter.normalizeHtml, the same step the other
 * list callbacks in this package apply.
 */
package app.alert.center;

import app.feed.request.HeaderListRequest;
import app.http.callback.ResultListener;
import app.model.FeedSnapshot;

import java.util.List;

import org.json.JSONObject;

class SubscribedHistoryCallback extends HeaderListRequest {

    final AlertPresenter owner;

    SubscribedHistoryCallback(AlertPresenter owner, ResultListener resultListener) {
        super(resultListener);
        this.owner = owner;
    }

    @Override
    protected void onResult(JSONObject json, List<FeedSnapshot> alerts) {
        super.onResult(json, alerts);
        owner.normalizeHtml(alerts);
    }
}
