/*
 * Forwards a click on the close button to the activity's back handling, which cancels the picker
 * and finishes it.
 */
package com.brivotec.imagepicker;

import android.view.View;

class BackClickListener implements View.OnClickListener{

    final ImagePickerActivity activity;

    BackClickListener(ImagePickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
