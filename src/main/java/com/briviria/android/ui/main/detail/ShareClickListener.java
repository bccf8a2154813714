/*
 * Share-button handler that, once the post is loaded, opens a share dialog. Its text is the post
 * title, a space, then the value presenter.loadDraft returns for the post id. The outcome goes to
 * ShareResultCallback.
 */
package com.briviria.android.ui.main.detail;

import android.view.View;

import app.share.dialog.ShareDialogFragment;

class ShareClickListener implements View.OnClickListener {
    final FeedDetailActivity activity;

    ShareClickListener(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.feed != null) {
            ShareDialogFragment.Builder builder = new ShareDialogFragment.Builder();
            String title = activity.feed.title;
            builder.setText(title +  " " + activity.presenter.loadDraft(activity.feed.id));
            builder.setCallback(new ShareResultCallback(this));
            builder.show(activity.getSupportFragmentManager());
        }

    }
}
