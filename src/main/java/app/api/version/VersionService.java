/*
 * Fetches the latest app version information and delivers it as a Notice through NoticeRequest.
 */
package app.api.version;

import app.feed.request.NoticeRequest;
import app.http.callback.ResultListener;
import app.model.Notice;
import app.net.RestApiBase;

/**
 * 版本相关的api请求，使用VersionApi
 */
public class VersionService extends RestApiBase<VersionApi> {
    public void fetchVersionUpdate(ResultListener<Notice> resultListener) {
        ((VersionApi) getApi()).getVersionUpdate().enqueue(new NoticeRequest(resultListener));
    }
}
