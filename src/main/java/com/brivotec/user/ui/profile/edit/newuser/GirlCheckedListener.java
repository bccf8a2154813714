package com.brivotec.user.ui.profile.edit.newuser;

import android.widget.CompoundButton;

/**
 * Records "girl" as the chosen gender when its radio button becomes checked. Unchecking changes
 * nothing, so only a newly checked choice replaces the stored value.
 */
class GirlCheckedListener implements CompoundButton.OnCheckedChangeListener{

    final CompleteProfileActivity completeProfileActivity;
    
    GirlCheckedListener(CompleteProfileActivity completeProfileActivity) {
        this.completeProfileActivity = completeProfileActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton sender, boolean isChecked) {
        if (isChecked) {
            completeProfileActivity.gender = "girl";
        }
    }
}
