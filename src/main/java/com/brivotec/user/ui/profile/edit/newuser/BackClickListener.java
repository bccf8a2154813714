/*
 * Sends a tap on the optional back button to the activity's onBackPressed, so it acts the same as
 * the system back key.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener{
   
    final CompleteProfileActivity completeProfileActivity;

    BackClickListener(CompleteProfileActivity completeProfileActivity) {
        this.completeProfileActivity = completeProfileActivity;
    }
    
    @Override
    public void onClick(View source)
    {
        completeProfileActivity.onBackPressed();
    }
}
