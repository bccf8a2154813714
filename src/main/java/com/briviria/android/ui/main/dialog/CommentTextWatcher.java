/*
 * Keeps the counter and the dialog's listener in step with the comment text.
 */
package com.briviria.android.ui.main.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class CommentTextWatcher implements TextWatcher {

    final CommentInputDialog dialog;

    CommentTextWatcher(CommentInputDialog commentInputDialog) {
        dialog = commentInputDialog;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter counts untrimmed characters against a display limit of 300. For example,
        // typing "hi " shows 3/300, while the listener receives "hi".
        dialog.countView.setText(s.length() + "/300");
        if (dialog.listener != null) {
            dialog.listener.onTextChanged(s.toString().trim());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
