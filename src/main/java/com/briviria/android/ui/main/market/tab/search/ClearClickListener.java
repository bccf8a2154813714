/*
 * Click handler that empties the activity's search field; the text change then runs
 * SearchTextWatcher, which hides this button and resets lastKeyword.
 */
package com.briviria.android.ui.main.market.tab.search;

import android.view.View;

class ClearClickListener implements View.OnClickListener {

    final SearchActivity activity;

    ClearClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchInput.setText("");
    }
}
