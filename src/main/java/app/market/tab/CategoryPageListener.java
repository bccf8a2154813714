/*
 * Logs an analytics event each time the user selects a market category page. The event records the
 * selected tab's key, which it reads from the fragment's pager adapter.
 */
package app.market.tab;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import app.analytics.AnalyticsLogger;

class CategoryPageListener implements ViewPager.OnPageChangeListener {
    final MarketTrendingFragment fragment;

    CategoryPageListener(MarketTrendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        Bundle bundle = new Bundle();
        // The key for the new position comes from the pager adapter that MarketTrendingFragment
        // created in setupPager.
        bundle.putString("switch_type", this.fragment.pagerAdapter.getTabKey(position));
        AnalyticsLogger.getInstance().logEvent("switch_category_of_market", bundle);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
