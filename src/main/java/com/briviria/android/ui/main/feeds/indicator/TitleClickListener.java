/*
 * When a title is tapped, switches the ViewPager to that title's page. The position is fixed when
 * the listener is built, one listener per title view.
 */
package com.briviria.android.ui.main.feeds.indicator;

import android.view.View;

class TitleClickListener implements View.OnClickListener {
    final ViewPagerNavigatorAdapter outer;
    final int position;

    TitleClickListener(ViewPagerNavigatorAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        outer.pager.setCurrentItem(position);
    }
}
