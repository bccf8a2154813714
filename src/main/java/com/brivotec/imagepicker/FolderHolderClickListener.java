/*
 * Toggles the folder panel when the area around it is clicked, passing the clicked view so it
 * stays disabled while the slide animation runs.
 */
package com.brivotec.imagepicker;

import android.view.View;

class FolderHolderClickListener implements View.OnClickListener{

    final ImagePickerActivity activity;

    FolderHolderClickListener(ImagePickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleFolderPanel(v);
    }
}
