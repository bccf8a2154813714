/*
 * Shows the current length of the watched text against 300 in the activity's counter view,
 * refreshing on every text change.
 */
package com.briviria.android.ui.main.detail;

import android.text.Editable;
import android.text.TextWatcher;

class ContentLengthWatcher implements TextWatcher {

    final FeedDetailActivity activity;

    ContentLengthWatcher(FeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole text after the change, so a 12-character text shows "12/300".
        activity.textCountView.setText(s.length() + "/300");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
