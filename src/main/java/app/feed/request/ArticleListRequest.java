/*
 * Binds a List<RankGroup> listener to JsonArrayCallback, using the parser from
 * VipViewpointParser.getInstance().
 */
package app.feed.request;

import app.dashboard.vip.model.VipViewpointParser;
import app.http.callback.ResultListener;
import app.http.parse.JsonArrayCallback;
import app.model.RankGroup;

import java.util.List;

public class ArticleListRequest extends JsonArrayCallback<List<RankGroup>> {

    public ArticleListRequest(ResultListener<List<RankGroup>> listener) {
        super(listener, VipViewpointParser.getInstance());
    }
}
