package app.ui.fragment;

import android.view.View;

import com.aspsine.irecyclerview.c;

class LoadMoreListener implements c.b_2 {
    final RecyclerFragment fragment;

    LoadMoreListener(RecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Pull-to-refresh stays off while more items load. onLoadFinished re-enables it unless
        // refreshDisabled is set.
        fragment.refreshLayout.setEnabled(false);
        if (fragment.emptyView != null) {
            fragment.emptyView.setVisibility(View.GONE);
        }
        fragment.loadMore();
    }
}
