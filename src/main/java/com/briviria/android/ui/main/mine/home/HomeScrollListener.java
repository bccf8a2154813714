/*
 * Shows the top bar's small avatar and name once the header row at position 0 has scrolled out of
 * view. It also schedules an exposure pass when scrolling stops.
 */
package com.briviria.android.ui.main.mine.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class HomeScrollListener extends RecyclerView.OnScrollListener {
    final OtherHomeActivity activity;

    HomeScrollListener(OtherHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int firstPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // This check runs only when the scroll state changes, not on every scrolled pixel.
        if (firstPosition != 0) {
            this.activity.smallAvatar.setVisibility(View.VISIBLE);
            this.activity.smallNameView.setVisibility(View.VISIBLE);
        } else {
            this.activity.smallAvatar.setVisibility(View.GONE);
            this.activity.smallNameView.setVisibility(View.GONE);
        }
        // ExposureRunnable runs 50 ms after the list goes idle.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.handler.postDelayed(activity.exposureRunnable, 50);
        }
    }
}
