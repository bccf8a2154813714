/*
 * Closes the image preview screen when its back button is clicked, returning to the screen that
 * started it.
 */
package com.briviria.android.ui.main.disclose;

import android.view.View;

class PreviewBackListener implements View.OnClickListener {
    final PreviewImageActivity activity;

    PreviewBackListener(PreviewImageActivity self) {
        activity = self;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
