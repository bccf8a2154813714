package app.market.tab;

import android.support.v4.widget.SwipeRefreshLayout;

class AdapterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ExchangeFragment fragment;

    AdapterRefreshListener(ExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Pull to refresh calls the exchange fragment presenter's load.
        this.fragment.presenter.load();
    }
}
