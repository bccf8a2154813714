/*
 * On pull to refresh, reloads the first page using the fragment's current sort field and sort
 * order.
 */
package app.market.tab;

import android.support.v4.widget.SwipeRefreshLayout;

class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CoinListTabFragment fragment;

    ListRefreshListener(CoinListTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // This matches the request in fetchData, so a manual refresh sorts the same way as the
        // first load.
        this.fragment.presenter.loadPage(this.fragment.sortField(), this.fragment.sortOrder());
    }
}
