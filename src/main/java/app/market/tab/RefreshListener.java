/*
 * On pull to refresh, asks the board fragment's presenter to reload the board records.
 */
package app.market.tab;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AnalyseBoardFragment fragment;

    RefreshListener(AnalyseBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The reloaded records arrive in showAttitudes, which also stops the spinner.
        this.fragment.presenter.loadAttitudes();
    }
}
