/*
 * Enables the feedback screen's submit button only while the watched text holds at least one
 * non-blank character.
 */
package com.brivotec.user.ui.feedback;

import android.text.Editable;
import android.util.Log;

import lib.core.util.text.SimpleTextWatcher;

class FeedbackTextWatcher extends SimpleTextWatcher {
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Trimming first means input of only spaces, such as "   ", gives length 0 and leaves the
        // button disabled.
        boolean enable = s.toString().trim().length() > 0;
        Log.e("", "### enable : " + enable);
        activity.submitButton.setEnabled(enable);
    }
}
