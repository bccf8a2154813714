/*
 * Starts a search each time the trimmed search text changes to a new non-empty value, enabling
 * load-more first. Blank text starts nothing.
 */
package com.briviria.android.ui.main.remind.sub;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class RemindSearchTextWatcher implements TextWatcher {

    final RemindSearchActivity activity;

    RemindSearchTextWatcher(RemindSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank text, including spaces only, runs no search. Typing "btc " after "btc" trims to
        // the same keyword, so it doesn't search either.
        if (TextUtils.isEmpty(s.toString().trim())) {

        } else if (!s.toString().trim().equals(activity.lastKeyword)) {
            activity.resultList.setLoadMoreEnabled(true);
            activity.presenter.searchItems(s.toString().trim(), activity.typeKey);
        }
        // This is stored on every change, blank text included. So "btc", then clearing the box,
        // then "btc" again searches twice.
        activity.lastKeyword = s.toString().trim();
    }
}
