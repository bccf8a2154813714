package com.brivotec.user.ui.feedback;

import android.view.View;

import app.resource.drawable.ViewIds;

class ImageDeleteClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    ImageDeleteClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the tag FeedbackActivity keys by the picture row's id. It must
        // have been set with that key, or the null tag fails to unbox.
        int position = (int) v.getTag(ViewIds.ll_fb_pic_layout);
        activity.reviewImages(position);
    }
}
