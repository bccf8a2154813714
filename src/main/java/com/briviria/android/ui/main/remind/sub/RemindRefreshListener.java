/*
 * Swipe-to-refresh handler for RemindHistoryFragment. It reloads the list through the fragment's
 * presenter with the fragment's request key and tag.
 */
package com.briviria.android.ui.main.remind.sub;

import android.support.v4.widget.SwipeRefreshLayout;

class RemindRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final RemindHistoryFragment fragment;

    RemindRefreshListener(RemindHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.refresh(fragment.getRequestKey(), fragment.requestTag);
    }
}
