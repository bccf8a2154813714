/*
 * Opens the detail screen for a tapped post, sets its flag and rebinds its row, then logs an
 * enter_detail analytics event tagged other_home.
 */
package com.briviria.android.ui.main.mine.home;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.model.Post;
import app.util.click.OnItemClickListener;

import com.briviria.android.ui.main.detail.FeedDetailActivity;

class FeedItemClickListener implements OnItemClickListener<Post> {
    final OtherHomeActivity activity;

    FeedItemClickListener(OtherHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Post feed, int position) {
        FeedDetailActivity.start(this.activity, feed);
        feed.flag = true;
        // Adapter rows are offset by one for the header, so list index 3 is adapter row 4.
        this.activity.adapter.notifyItemChanged(position + 1);
        Bundle params = new Bundle();
        params.putString("from", "other_home");
        params.putString("feedType", feed.target.symbol);
        params.putString("feed_id", feed.id);
        params.putString("user_id", feed.author.userId);
        AnalyticsLogger.getInstance().logEvent("enter_detail", params);
    }
}
