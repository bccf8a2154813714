/*
 * Click handler that finishes the DiscussDetailActivity it was built with; unlike
 * BackClickListener, it never opens a main screen.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final DiscussDetailActivity activity;

    FinishClickListener(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
