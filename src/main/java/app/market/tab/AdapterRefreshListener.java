package app.market.tab;

import android.support.v4.widget.SwipeRefreshLayout;

class AdapterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ExchangeFragment fragment;

    AdapterRefreshListener(ExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reloads the exchange fragment's first page.
        this.fragment.presenter.loadRecent();
    }
}
