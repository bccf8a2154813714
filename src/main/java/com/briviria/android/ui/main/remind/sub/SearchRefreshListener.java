/*
 * Relays the list's load-more callback to the search screen's presenter, sending the trimmed
 * current query and the activity's typeKey so it can fetch the next page.
 */
package com.briviria.android.ui.main.remind.sub;

class SearchRefreshListener implements com.aspsine.irecyclerview.listener.OnLoadMoreListener {
    final RemindSearchActivity activity;

    SearchRefreshListener(RemindSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.presenter.loadMore(activity.searchInput.getText().toString().trim(), activity.typeKey);
    }
}
