/*
 * On pull-to-refresh: turns off load-more so the two loads don't overlap, hides the recorded empty
 * view if there is one, then reloads from the start.
 */
package app.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

class RefreshListener  implements SwipeRefreshLayout.OnRefreshListener {
    final RecyclerFragment fragment;

    RefreshListener(RecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.recyclerView.setLoadMoreEnabled(false);
        if (fragment.emptyView != null) {
            fragment.emptyView.setVisibility(View.GONE);
        }
        fragment.refreshData();
    }
}
