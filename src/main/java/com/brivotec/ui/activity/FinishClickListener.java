/*
 * Click listener that finishes the title-bar activity it was built with; it is used for the back
 * button.
 */
package com.brivotec.ui.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final TitleBarFragmentActivity activity;

    FinishClickListener(TitleBarFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
