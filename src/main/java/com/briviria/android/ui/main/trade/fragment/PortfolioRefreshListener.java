/*
 * Pull-to-refresh callback for the portfolio screen that forwards each gesture to the fragment's
 * refresh.
 */
package com.briviria.android.ui.main.trade.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class PortfolioRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PortfolioBaseFragment fragment;

    PortfolioRefreshListener(PortfolioBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }
}
