/*
 * View contract for trending entries. It replaces or appends lists, exposes the adapter whose item
 * count is the paging offset, and reports the key of the coin now shown.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss.view;

import app.model.FeedSnapshot;
import app.mvp.ApiResult;

import com.briviria.android.ui.main.market.tab.detail.discuss.adapter.DynamicAdapter;

import java.util.List;

public interface TrendingView extends ApiResult {

    DynamicAdapter getAdapter();

    void showList(List<FeedSnapshot> list);

    void appendList(List<FeedSnapshot> list);

    String getCurrentKey();
}
