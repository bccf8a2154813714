/*
 * Back arrow handler for the profile edit screen; it finishes the screen without saving anything.
 */
package com.briviria.android.ui.main.mine.edit;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    BackClickListener(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
