/*
 * Click handler on DiscussDetailActivity: opens the comment dialog aimed at the current
 * discussion, then calls openCommentInput with the tag input.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.view.View;

class InputClickListener implements View.OnClickListener {

    final DiscussDetailActivity activity;

    InputClickListener(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCommentDialog(activity.discussion);
        activity.openCommentInput("input");
    }
}
