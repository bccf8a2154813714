/*
 * Loads dashboard records for an AttitudeView; each call makes a new callback that checks
 * attachment when the load completes.
 */
package app.board.presenter;

import app.board.view.AttitudeView;
import app.dashboard.DashboardRepository;
import app.mvp.BasePresenter;

public class AttitudePresenter extends BasePresenter<AttitudeView> {
    private DashboardRepository loader = new DashboardRepository();

    public void loadAttitudes() {
        this.loader.loadDashboard(new AttitudeListCallback(this));
    }
}
