/*
 * Links the DiscussDetailActivity comment dialog back to the screen: text edits are mirrored into
 * the inline input, and a submit is sent as a reply through replyPresenter.
 */
package com.briviria.android.ui.main.market.tab.detail;

import com.briviria.android.ui.main.dialog.CommentInputDialog;

class DialogCallbackListener implements CommentInputDialog.CommentListener {

    final DiscussDetailActivity activity;

    DialogCallbackListener(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text) {
        activity.commentInput.setText(text);
    }

    @Override
    public void onSubmit(String text) {
        // Only a set mention user triggers sending; with none set, a submit does nothing here.
        if (null != activity.commentDialog.getMentionUser()) {
            activity.replyPresenter.reply(activity.commentDialog.getMentionUser(), text);
        }
    }
}
