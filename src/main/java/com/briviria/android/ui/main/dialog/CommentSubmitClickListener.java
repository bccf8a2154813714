/*
 * Handles the publish button by submitting the trimmed comment.
 */
package com.briviria.android.ui.main.dialog;

import android.text.TextUtils;
import android.view.View;

class CommentSubmitClickListener implements View.OnClickListener {

    final CommentInputDialog dialog;

    CommentSubmitClickListener(CommentInputDialog commentInputDialog) {
        dialog = commentInputDialog;
    }

    @Override
    public void onClick(View v) {
        // Blank or whitespace-only input, or a missing listener, leaves the dialog open and sends
        // nothing.
        if (dialog.listener != null && !TextUtils.isEmpty(dialog.inputView.getText().toString().trim())) {
            dialog.listener.onSubmit(dialog.inputView.getText().toString().trim());
            dialog.dismiss();
        }
    }
}
