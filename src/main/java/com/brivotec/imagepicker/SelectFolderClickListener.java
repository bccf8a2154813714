/*
 * Toggles the folder panel from the folder selector, passing the clicked view so it stays disabled
 * until the slide animation ends.
 */
package com.brivotec.imagepicker;

import android.view.View;

class SelectFolderClickListener implements View.OnClickListener{

    final ImagePickerActivity activity;

    SelectFolderClickListener(ImagePickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleFolderPanel(v);
    }
}
