/*
 * Back arrow handler that finishes the activity directly, without the video check that
 * onBackPressed does.
 */
package com.briviria.android.ui.main.mine.home;

import android.view.View;

class OtherHomeBackClickListener implements View.OnClickListener {
    final OtherHomeActivity activity;

    OtherHomeBackClickListener(OtherHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
