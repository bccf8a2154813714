/*
 * Runnable that, when run, sets the given pager's scroll state to 0 and then calls its
 * completeScroll.
 */
package com.brivotec.ui.widgets.viewpager;

class ScrollEndRunnable implements Runnable {
    final ViewPagerEx pager;

    ScrollEndRunnable(ViewPagerEx viewPager) {
        pager = viewPager;
    }

    @Override
    public void run() {
        pager.setScrollState(0);
        pager.completeScroll();
    }
}
