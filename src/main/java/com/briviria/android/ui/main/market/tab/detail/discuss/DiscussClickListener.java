/*
 * Opens the discussion detail screen for a tapped item. It passes the item and a pair label
 * "industry/area" read from the host MarketDetailActivity's coin info, so the host must be that
 * activity or the cast fails.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import app.model.CategoryItem;
import app.util.click.OnItemClickListener;

import com.briviria.android.ui.main.market.tab.detail.DiscussDetailActivity;
import com.briviria.android.ui.main.market.tab.detail.MarketDetailActivity;

class DiscussClickListener implements OnItemClickListener<CategoryItem> {


    final DiscussFragment fragment;
    DiscussClickListener(DiscussFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(CategoryItem item, int position) {
        DiscussDetailActivity.start(fragment.getContext(), item,
                ((MarketDetailActivity) fragment.getActivity()).getCoinInfo().industry+ "/"+((MarketDetailActivity) fragment.getActivity()).getCoinInfo().area);

    }
}
