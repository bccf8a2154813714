/*
 * Click handler on DiscussDetailActivity: opens the comment dialog aimed at the current discussion
 * and calls openCommentInput with the tag reply.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {

    final DiscussDetailActivity activity;

    ReplyClickListener(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCommentDialog(activity.discussion);
        activity.openCommentInput("reply");
    }
}
