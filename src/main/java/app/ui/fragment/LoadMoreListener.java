/*
 * At the end of the list: disables pull-to-refresh so it can't overlap the page load, hides any
 * recorded empty view, then calls loadMore(); onLoadFinished re-enables refresh.
 */
package app.ui.fragment;

import android.view.View;

import com.aspsine.irecyclerview.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final RecyclerFragment fragment;

    LoadMoreListener(RecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.refreshLayout.setEnabled(false);
        if (fragment.emptyView != null) {
            fragment.emptyView.setVisibility(View.GONE);
        }
        fragment.loadMore();
    }
}
