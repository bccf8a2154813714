/*
 * Click handler that finishes RemindActivity, used for its back button.
 */
package com.briviria.android.ui.main.remind.sub;

import android.view.View;

class RemindBackClickListener implements View.OnClickListener {
    final RemindActivity activity;

    RemindBackClickListener(RemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
