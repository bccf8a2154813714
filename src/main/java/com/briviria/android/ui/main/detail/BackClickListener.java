/*
 * Back-button handler that delegates to goBack, which may start the main screen before finishing.
 */
package com.briviria.android.ui.main.detail;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final FeedDetailActivity activity;

    BackClickListener(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }
}
