/*
 * Feeds one rank group's three counts to an AnalyseBar: total is the middle count, page the
 * positive count and size the negative count.
 */
package com.briviria.android.ui.main.market.tab.analyse.adapter.item;

import app.model.RankGroup;

import com.briviria.android.ui.main.feeds.categories.widgets.AnalyseBar;

class AnalyseBarAdapter implements AnalyseBar.CountAdapter {
    final RankGroup data;

    AnalyseBarAdapter(AnalyseItemHolder holder, RankGroup data) {
        this.data = data;
    }

    @Override
    public float getMiddleCount() {
        return data.total;
    }

    @Override
    public float getPositiveCount() {
        return data.page;
    }

    @Override
    public float getNegativeCount() {
        return data.size;
    }
}
