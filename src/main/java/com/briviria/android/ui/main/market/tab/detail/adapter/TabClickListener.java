/*
 * Click handler for one tab title: it switches the navigator adapter's ViewPager to the index
 * fixed at construction.
 */
package com.briviria.android.ui.main.market.tab.detail.adapter;

import android.view.View;

class TabClickListener implements View.OnClickListener  {
    final CoinTabNavigatorAdapter adapter;
    final int index;
    TabClickListener(CoinTabNavigatorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }
    @Override
    public void onClick(View view) {
        adapter.viewPager.setCurrentItem(index);
    }
}
