package com.briviria.android.ui.main.market.tab.detail.discuss.view;

import app.model.FeedSnapshot;
import app.mvp.ApiResult;

import com.briviria.android.ui.main.market.tab.detail.discuss.adapter.DynamicAdapter;

import java.util.List;

public interface DetailListView extends ApiResult {

    /**
     * Key the shown list was loaded for; replies for another key are dropped.
     */
    String getSymbol();

    void showDetails(List<FeedSnapshot> list);

    void showRefresh(List<FeedSnapshot> list);

    /**
     * Its item count is the paging offset of the next page.
     */
    DynamicAdapter getFeedAdapter();
}
