/*
 * Text watcher shared by the four profile fields. Each change recomputes whether the save button
 * is enabled, which also decides whether back asks to save.
 */
package com.brivotec.user.ui.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;

class ProfileTextWatcher implements TextWatcher {
    final EditProfileActivity activity;

    ProfileTextWatcher(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.updateSaveButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
