/*
 * Marks the form dirty whenever the adult switch flips. A later successful save then posts an
 * extra PositionHolder(4) event.
 */
package com.brivotec.user.ui.profile.edit;

import android.widget.CompoundButton;

class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    final WatcherInitializer owner;

    CheckedListener(WatcherInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        owner.activity.dirty = true;
        owner.activity.updateSaveButton();
    }
}
