/*
 * Starts the alert-center requests: each load method builds a Call from AlertApi and enqueues it
 * with a request object that reports to the caller's ResultListener. The four list endpoints each
 * use their own HeaderListRequest subclass from this package. Each of those calls back into
 * normalizeHtml, so alert names are rewritten after the base handling.
 */
package app.alert.center;

import app.feed.request.PaddingRequest;
import app.feed.request.ToggleStateRequest;
import app.http.callback.ResultListener;
import app.model.FeedSnapshot;
import app.model.Padding;
import app.model.ToggleState;
import app.net.RestApiBase;
import app.util2.CollectionUtils;

import java.util.List;

public class AlertPresenter extends RestApiBase<AlertApi> {

    public void loadTrendingMarquee(ResultListener<List<FeedSnapshot>> resultListener) {
        getApi().getTrendingMarquee().enqueue(new TrendingMarqueeCallback(this, resultListener));
    }

    public void loadSubscribedNew(ResultListener<ToggleState> resultListener) {
        getApi().getSubscribedNew().enqueue(new ToggleStateRequest(resultListener));
    }
    public void loadAlertStatus(ResultListener<Padding> resultListener) {
        getApi().getAlertStatus().enqueue(new PaddingRequest(resultListener));
    }

    public void loadTrendingAlerts(String coin_id, String category, int len, ResultListener<List<FeedSnapshot>> resultListener) {
        getApi().getTrendingAlerts(coin_id, category, toPageOffset(len), 10).enqueue(new TrendingAlertsCallback(this, resultListener));
    }

    public void loadSubscribedHistory(String category, int len, ResultListener<List<FeedSnapshot>> resultListener) {
        getApi().getSubscribedHistory(category, toPageOffset(len), 10).enqueue(new SubscribedHistoryCallback(this, resultListener));
    }

    /**
     * Turns the number of items already loaded into a zero-based page number for pages of 10,
     * matching the count sent beside it. For example, 0 gives page 0 and 20 gives page 2; 25 also
     * gives page 2 because integer division drops the remainder.
     */
    private int toPageOffset(int len) {
        return len/10;
    }

    public void loadAlertMarquee(ResultListener<List<FeedSnapshot>> resultListener) {
        getApi().getAlertMarquee().enqueue(new AlertMarqueeCallback(this, resultListener));
    }

    /**
     * Rewrites p, lable and span tags as font tags and turns an inline style colour into a font
     * color attribute, changing each name in place. For example, "<span
     * style="color:#f00">up</span>" becomes "<font style="color:#f00">up</font>", then "<font
     * color="color:#f00">", then "<font color="#f00">up</font>". replaceAll reads each pattern as
     * a regex, but none of these contains metacharacters. Nothing runs unless
     * CollectionUtils.isNotEmpty accepts the list.
     */
    void normalizeHtml(List<FeedSnapshot> alerts) {
        if (CollectionUtils.isNotEmpty(alerts)) {
            for (int i = 0; i < alerts.size(); i++) {
                FeedSnapshot snapshot = alerts.get(i);
                snapshot.name = snapshot.name.replaceAll("<p", "<font")
                        .replaceAll("p>", "font>")
                        .replaceAll("<lable", "<font")
                        .replaceAll("lable>", "font>")
                        .replaceAll("<span", "<font")
                        .replaceAll("span>", "font>")
                        .replaceAll("style", "color")
                        .replaceAll("color:", "");
            }
        }
    }
}
