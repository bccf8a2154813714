/*
 * Fired by the list's load-more footer; it calls loadData(true), which subclasses such as
 * MineHomeActivity send to their own presenter.
 */
package com.briviria.android.ui.main.mine.home;

import com.aspsine.irecyclerview.listener.OnLoadMoreListener;

class HomeLoadMoreListener implements OnLoadMoreListener {
    final OtherHomeActivity activity;

    HomeLoadMoreListener(OtherHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadData(true);
    }
}
