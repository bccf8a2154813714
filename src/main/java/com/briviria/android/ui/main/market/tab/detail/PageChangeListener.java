/*
 * Pager listener, added in setupPager, that swaps the bottom bar to match the selected tab; scroll
 * callbacks are ignored.
 */
package com.briviria.android.ui.main.market.tab.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final MarketDetailActivity activity;

    PageChangeListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //ignore
    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 shows the comment bar and hides the select and remind buttons; every other page,
        // e.g. 0 or 2, does the reverse.
        if (position == 1) {
            activity.commentContainer.setVisibility(View.VISIBLE);
            activity.selectRemindLayout.setVisibility(View.GONE);
        } else {
            activity.commentContainer.setVisibility(View.GONE);
            activity.selectRemindLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //ignore
    }
}
