/*
 * Fetches the list of social apps, with the response handled by an ItemListRequest that wraps the
 * caller's listener.
 */
package app.api.social;

import app.feed.request.ItemListRequest;
import app.http.callback.ResultListener;
import app.model.TradeInfo;
import app.net.RestApiBase;

import java.util.List;

/**
 * 社交相关的api请求，使用SocialApi
 */
public class SocialService extends RestApiBase<SocialApi> {
    public void fetchSocialApps(ResultListener<List<TradeInfo>> resultListener) {
        ((SocialApi) getApi()).getSocialApps().enqueue(new ItemListRequest(resultListener));
    }
}
