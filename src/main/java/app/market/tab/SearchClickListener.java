/*
 * Opens the search screen when the market tab's search icon is clicked.
 */
package app.market.tab;

import android.view.View;

import com.briviria.android.ui.main.market.tab.search.SearchActivity;

class SearchClickListener implements View.OnClickListener {
    final MarketTrendingFragment fragment;

    SearchClickListener(MarketTrendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The search screen is started from the fragment's host activity.
        SearchActivity.start(this.fragment.getActivity());
    }
}
