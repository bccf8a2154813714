/*
 * Builds tabs for a ViewPager's pages, giving each new tab the next page index of the adapter it
 * was set up with. The tab stores that page's title as its tag and gets a custom view from an
 * optional TabViewProvider for that index. setupWithViewPager records the adapter before the
 * superclass builds the tabs, then resets the counter. removeAllTabs also resets it, so the next
 * rebuild starts again at page 0.
 */
package com.brivotec.ui.widgets.tab;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

public class CustomTabLayout extends TabLayout {

    /**
     * Position handed to the next tab. It grows by one on each newTab call while an adapter with
     * pages is set.
     */
    private int nextIndex;
    private PagerAdapter pagerAdapter;
    protected TabViewProvider tabViewProvider;

    public CustomTabLayout(Context context) {
        super(context);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        // Stored before the super call, because the superclass creates its tabs through newTab
        // during setup and those calls read this field.
        pagerAdapter = viewPager.getAdapter();
        super.setupWithViewPager(viewPager, autoRefresh);
        nextIndex = 0;
    }

    @Override
    public void removeAllTabs() {
        super.removeAllTabs();
        // A rebuild from the adapter removes all tabs first, so page numbering restarts at 0.
        nextIndex = 0;
    }

    // Each new tab takes the next page index in turn, wrapping around the adapter's count
    @Override
    public Tab newTab() {
        int index = 0;

        PagerAdapter adapter = pagerAdapter;
        CharSequence title = "";

        // With no adapter, or an empty one, the tab gets index 0 and an empty title, and the
        // counter does not advance.
        if (adapter != null && adapter.getCount() > 0) {
            // The modulo wraps the counter onto the pages: with 3 pages, successive calls give
            // indices 0, 1, 2, then 0 again.
            index = (nextIndex++) % pagerAdapter.getCount();
            title = pagerAdapter.getPageTitle(index);
        }

        Tab tab = super.newTab();

        if (tabViewProvider != null) {
            tab.setCustomView(tabViewProvider.createTabView(this, index));
        }

        Log.e("", "### new Tab " + index + ", title : " + title);

        tab.setTag(title);
        return tab;
    }

    public interface TabViewProvider {
        View createTabView(CustomTabLayout layout, int position);
    }

}
