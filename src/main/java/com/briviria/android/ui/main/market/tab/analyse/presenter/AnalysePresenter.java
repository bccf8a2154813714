/*
 * Loads rank groups for the analyse view from the repository. refresh sends a null cursor.
 * loadMore sends the title of the adapter's last group, so the next page follows it. Results come
 * back through callback objects that hold this presenter and reach the view only while it is
 * attached.
 */
package com.briviria.android.ui.main.market.tab.analyse.presenter;

import app.mvp.BasePresenter;
import app.dashboard.vip.VipViewpointRepository;

import com.briviria.android.ui.main.market.tab.analyse.adapter.AnalyseAdapter;
import com.briviria.android.ui.main.market.tab.analyse.view.AnalyseView;

public class AnalysePresenter extends BasePresenter<AnalyseView> {
    private VipViewpointRepository listApi = new VipViewpointRepository();

    // Paging cursor: title of the last loaded group, or null when nothing is loaded
    private String getPairKey() {
        AnalyseAdapter adapter = getView().getAdapter();
        if (adapter == null || adapter.getLastItem() == null) {
            return null;
        }
        return adapter.getLastItem().title;
    }

    public void refresh() {
        listApi.loadVipViewpoints(null, new RefreshCallback(this));
    }

    public void loadMore() {
        listApi.loadVipViewpoints(getPairKey(), new LoadMoreCallback(this));
    }
}
