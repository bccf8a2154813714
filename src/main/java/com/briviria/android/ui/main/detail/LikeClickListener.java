/*
 * Click handler that passes the loaded post to likeFeed; the icon and count change only in the
 * activity's onLikeChanged.
 */
package com.briviria.android.ui.main.detail;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    final FeedDetailActivity activity;

    LikeClickListener(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.likeFeed(activity.feed);
    }
}
