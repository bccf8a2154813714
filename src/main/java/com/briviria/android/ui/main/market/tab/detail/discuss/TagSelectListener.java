/*
 * Applies a new tag selection. It replaces the fragment's selected indexes, reloads the feed with
 * the rebuilt key and shows the spinner. Clearing first ensures deselected tags drop out of the
 * key.
 */
package com.briviria.android.ui.main.market.tab.detail.discuss;

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

class TagSelectListener implements TagFlowLayout.OnSelectListener {
    final CoinDynamicFragment fragment;

    TagSelectListener(CoinDynamicFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSelected(Set<Integer> selectedIndexes) {
        fragment.selectedIndexes.clear();
        fragment.selectedIndexes.addAll(selectedIndexes);
        fragment.presenter.load(fragment.getCurrentKey(),  fragment.symbol);
        fragment.swipeRefresh.setRefreshing(true);
    }
}
