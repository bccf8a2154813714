package com.brivotec.user.ui.feedback;

import android.view.View;

class ImageDeleteClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    ImageDeleteClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The position is read from a tag keyed by the view's own id. It must have been set with
        // that key, or the null tag fails to unbox.
        int position = (int) v.getTag(id);
        activity.reviewImages(position);
    }
}
