/*
 * Starts the three market-screen requests through one AlertPresenter; each request gets its own
 * callback, which checks that the view is still attached before handing the result to MarketView.
 */
package app.market.presenter;

import app.alert.center.AlertPresenter;
import app.market.view.MarketView;
import app.mvp.BasePresenter;

public class MarketPresenter extends BasePresenter<MarketView> {
    AlertPresenter dataLoader = new AlertPresenter();

    public void loadList() {
        dataLoader.loadAlertMarquee(new ListCallback(this));
    }

    public void loadDetail() {
        dataLoader.loadSubscribedNew(new DetailCallback(this));
    }

    public void loadSummary() {
        dataLoader.loadAlertStatus(new SummaryCallback(this));
    }
}
