package com.briviria.android.ui.main.mine.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.model.Post;

import java.util.List;

/**
 * Reacts only to full data-set changes. The range inserts from appendItems never reach onChanged,
 * and they only ever add posts.
 */
class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    final OtherHomeActivity activity;

    EmptyStateObserver(OtherHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        List<Post> data = this.activity.adapter.getItems();
        if (data.size() == 0) {
            this.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.activity.emptyView.setVisibility(View.GONE);
        }
    }
}
