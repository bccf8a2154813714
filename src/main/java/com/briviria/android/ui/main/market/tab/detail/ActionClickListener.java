/*
 * Click handler for a DiscussDetailActivity view: each click asks the activity's attitudePresenter
 * to toggle the like on the activity's current discussion.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final DiscussDetailActivity activity;

    ActionClickListener(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.attitudePresenter.toggleLike(activity.discussion);
    }
}
