/*
 * Opens the disclose detail screen for a tapped post on the user's own home page. It then logs an
 * enter_detail analytics event with source me_disclose and the post's type symbol, id and author
 * id. Unlike FeedItemClickListener, it sets no flag and rebinds no row.
 */
package com.briviria.android.ui.main.mine.home;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.model.Post;
import app.util.click.OnItemClickListener;

import com.briviria.android.ui.main.detail.DiscloseDetailActivity;

class DiscloseItemClickListener implements OnItemClickListener<Post> {
    final MineHomeActivity activity;

    DiscloseItemClickListener(MineHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Post post, int position) {
        DiscloseDetailActivity.start(this.activity, post);
        Bundle params = new Bundle();
        params.putString("from", "me_disclose");
        params.putString("feedType", post.target.symbol);
        params.putString("feed_id", post.id);
        params.putString("user_id", post.author.userId);
        AnalyticsLogger.getInstance().logEvent("enter_detail", params);
    }
}
