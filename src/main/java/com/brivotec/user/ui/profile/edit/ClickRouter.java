/*
 * One shared click listener for the activity that picks its action by view id: the birthday
 * picker, phone field focus, or the logout prompt. Any other id does nothing.
 */
package com.brivotec.user.ui.profile.edit;

import android.view.View;

import app.core.user.R;

class ClickRouter implements View.OnClickListener {
    final EditProfileActivity activity;

    ClickRouter(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_edit_select_user_birthday) {
            activity.showBirthdayPicker();
        } else if (id == R.id.tv_edit_change_user_phone) {
            activity.focusEditText(activity.phoneEdit);
        } else if (id == R.id.ll_user_log_out) {
            activity.showLogoutDialog();
        }
    }
}
