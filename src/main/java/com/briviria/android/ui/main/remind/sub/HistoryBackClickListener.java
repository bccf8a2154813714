/*
 * Click handler that finishes RemindHistoryActivity, used for its back button.
 */
package com.briviria.android.ui.main.remind.sub;

import android.view.View;

/**
 * Holding the activity keeps it reachable for as long as the listener is set on the back view.
 */
class HistoryBackClickListener implements View.OnClickListener {
    final RemindHistoryActivity activity;

    HistoryBackClickListener(RemindHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
