/*
 * Save button handler; checkLanguageChange checks the name and then starts the avatar upload or
 * the profile update.
 */
package com.briviria.android.ui.main.mine.edit;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    SaveClickListener(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkLanguageChange();
    }
}
