/*
 * Sends a tap on the submit button to the activity's saveProfile, which checks the form and starts
 * the save.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import android.view.View;

class SubmitClickListener implements android.view.View.OnClickListener{
    
    final CompleteProfileActivity completeProfileActivity;

    SubmitClickListener(CompleteProfileActivity completeProfileActivity) {
        this.completeProfileActivity = completeProfileActivity;
    }

    @Override
    public void onClick(View source)
    {
        completeProfileActivity.saveProfile();
    }
}
