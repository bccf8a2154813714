/*
 * Callbacks the market presenter uses to push the summary, the subscription-state detail and the
 * alert list to the screen.
 */
package app.market.view;

import app.model.FeedSnapshot;
import app.model.Padding;
import app.model.ToggleState;
import app.mvp.ApiResult;

import java.util.List;

public interface MarketView extends ApiResult {
    void showSummary(Padding summary);

    void showDetail(ToggleState detail);

    void showList(List<FeedSnapshot> alertList);
}
