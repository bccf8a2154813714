/*
 * Forwards a click to the review screen's deleteCurrentImage().
 */
package com.brivotec.user.ui.feedback;

import android.view.View;

class ReviewBackClickListener implements View.OnClickListener {
    final ReviewImageActivity activity;

    ReviewBackClickListener(ReviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteCurrentImage();
    }
}
