/*
 * Restarts a coin list's refresh countdown whenever the list's scroll state changes.
 */
package app.market.tab;

import android.support.v7.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {
    final CoinListFragment fragment;

    ScrollListener(CoinListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Both branches reschedule, so every state change restarts the five-second countdown.
        if (newState == 0) {
            this.fragment.scheduleRefresh();
        } else {
            this.fragment.scheduleRefresh();
        }
    }
}
