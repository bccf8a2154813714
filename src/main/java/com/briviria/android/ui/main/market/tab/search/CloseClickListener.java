/*
 * Click handler that finishes the search activity; its onDestroy detaches the presenter, so
 * SearchCallback drops results that arrive later.
 */
package com.briviria.android.ui.main.market.tab.search;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final SearchActivity activity;

    CloseClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
