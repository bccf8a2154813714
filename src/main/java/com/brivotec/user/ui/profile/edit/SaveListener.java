/*
 * Save button click listener that hands the form fields through the activity to the presenter.
 */
package com.brivotec.user.ui.profile.edit;

import android.view.View;

class SaveListener implements View.OnClickListener {
    final EditProfileActivity activity;

    SaveListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitForm();
    }
}
