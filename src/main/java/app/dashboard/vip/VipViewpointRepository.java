/*
 * Requests VIP viewpoints for a tag asynchronously, handing the response to an ArticleListRequest
 * that wraps the caller's listener.
 */
package app.dashboard.vip;

import app.feed.request.ArticleListRequest;
import app.http.callback.ResultListener;
import app.model.RankGroup;
import app.net.RestApiBase;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class VipViewpointRepository extends RestApiBase<VipViewpointApi> {

    public void loadVipViewpoints(final String tag, final ResultListener<List<RankGroup>> listener) {
        // Sends the device's default time zone id with a fixed day count of 7.
        TimeZone zone = Calendar.getInstance().getTimeZone();
        getApi().getVipViewpoints(7, tag, zone.getID()).enqueue(new ArticleListRequest(listener));
    }
}
