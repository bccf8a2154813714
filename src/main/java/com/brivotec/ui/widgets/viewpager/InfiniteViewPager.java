/*
 * ViewPagerEx with a one-argument constructor; its setAdapter override passes the adapter to the
 * superclass unchanged.
 */
package com.brivotec.ui.widgets.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

public class InfiniteViewPager extends ViewPagerEx {
    public InfiniteViewPager(Context context) {
        super(context);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
    }

}
