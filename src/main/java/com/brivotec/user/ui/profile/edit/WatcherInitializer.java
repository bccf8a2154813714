/*
 * Runnable the activity posts with a delay. It attaches the shared text watcher to all four fields
 * and a CheckedListener to the adult switch, so edits made before it runs are not observed.
 */
package com.brivotec.user.ui.profile.edit;

class WatcherInitializer implements Runnable {
    final EditProfileActivity activity;

    WatcherInitializer(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.nameEdit.addTextChangedListener(activity.watcher);
        activity.descEdit.addTextChangedListener(activity.watcher);
        activity.phoneEdit.addTextChangedListener(activity.watcher);
        activity.addressEdit.addTextChangedListener(activity.watcher);
        activity.adultSwitch.setOnCheckedChangeListener(new CheckedListener(this));
    }
}
