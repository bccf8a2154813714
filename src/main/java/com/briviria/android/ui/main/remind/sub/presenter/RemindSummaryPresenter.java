/*
 * Requests coin status for a symbol, market and window through its own AlertService.
 * RemindSummaryCallback delivers the result to the attached RemindSummaryView.
 */
package com.briviria.android.ui.main.remind.sub.presenter;

import app.mvp.BasePresenter;
import app.api.alert.AlertService;
import com.briviria.android.ui.main.remind.sub.view.RemindSummaryView;

/*
	异动tab逻辑层
 */
public class RemindSummaryPresenter extends BasePresenter<RemindSummaryView>
{
    private AlertService api = new AlertService();
    public RemindSummaryPresenter() {}
    public void loadSummary(String symbol, String market, String window)
    {
        this.api.loadCoinStatus(symbol, market, window, new RemindSummaryCallback(this));
    }
}
