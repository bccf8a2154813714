/*
 * Paged list view of rank groups that also exposes its adapter, which the presenter reads to get
 * the paging cursor.
 */
package com.briviria.android.ui.main.market.tab.analyse.view;

import app.mvp.view.PagedListView;
import app.model.RankGroup;

import com.briviria.android.ui.main.market.tab.analyse.adapter.AnalyseAdapter;

public interface AnalyseView extends PagedListView<RankGroup> {

    AnalyseAdapter getAdapter();

}
