/*
 * View contract for the search screen: a paged list that also exposes its current query.
 */
package com.briviria.android.ui.main.market.tab.search;

import app.mvp.view.PagedListView;

public interface SearchView extends PagedListView {
    String getQuery();
}
