/*
 * Takes the formatted date from the picker, stores it as the activity's birthday, shows it, and
 * rechecks whether saving is allowed.
 */
package com.brivotec.user.ui.profile.edit;

class BirthdayListener implements DatePickers.OnDateSelected {
    final EditProfileActivity activity;

    BirthdayListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String bday) {
        activity.birthday = bday;
        activity.birthdayView.setText(activity.birthday);
        activity.updateSaveButton();
    }
}
