/*
 * Closes the phone login screen when the attached view is clicked, by finishing the activity it
 * holds.
 */
package com.briviria.android.ui.main.login;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final TelLoginActivity activity;

    CloseClickListener(TelLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
