/*
 * Queues the dashboard and recommendation calls asynchronously with Retrofit's enqueue. Both wrap
 * the caller's listener for a list of titled records in a DataListRequest callback.
 */
package app.dashboard;

import app.feed.request.DataListRequest;
import app.http.callback.ResultListener;
import app.model.TitledRecord;
import app.net.RestApiBase;

import java.util.List;

public class DashboardRepository extends RestApiBase<DashboardApi> {

    public void loadDashboard(final ResultListener<List<TitledRecord>> listener) {
        getApi().getDashboard().enqueue(new DataListRequest(listener));
    }

    public void loadRecommend(final ResultListener<List<TitledRecord>> listener) {
        getApi().getRecommend().enqueue(new DataListRequest(listener));
    }
}
