/*
 * Turns edits in the search field into searches; only afterTextChanged does anything, comparing
 * the trimmed text with the activity's lastKeyword.
 */
package com.briviria.android.ui.main.market.tab.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {

    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank text, or trimmed text equal to the last keyword, hides the clear button and starts
        // no search.
        if(TextUtils.isEmpty(s.toString().trim()) || s.toString().trim().equals(activity.lastKeyword)) {
            activity.clearButton.setVisibility(View.GONE);
        } else{
            // A new search begins at offset 0, and the old results are cleared while it loads.
            activity.presenter.search(s.toString().trim(), 0);
            activity.adapter.clearItems();
            activity.clearButton.setVisibility(View.VISIBLE);
            activity.loadingView.setVisibility(View.VISIBLE);
        }
        // Stored even when no search ran, so emptying the field resets it to an empty string.
        activity.lastKeyword = s.toString().trim();
    }
}
