/*
 * Handles tab changes: maps the checked id to its position in radioIds, takes the story at that
 * position, then loads, shows, scrolls and calls selectTab, in that order.
 */
package com.briviria.android.ui.main.trade.portfolio;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.RadioGroup;

import app.model.NewsFeed;

import java.util.List;

class PortfolioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final List items;
    final PortfolioBindView owner;

    PortfolioCheckListener(PortfolioBindView portfolioBindView, List list) {
        this.owner = portfolioBindView;
        this.items = list;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Ids not in radioIds, such as -1 when the group is cleared, are ignored.
        int indexOf = this.owner.radioIds.indexOf(Integer.valueOf(i));
        if (indexOf != -1) {
            NewsFeed.Story story = (NewsFeed.Story) this.items.get(indexOf);
            this.owner.loadTransactions(story);
            if (2 == story.type) {
                this.owner.showConnectFailed(story, i);
            } else {
                this.owner.showTransactions(story, i);
            }
            ((LinearLayoutManager) this.owner.transactionList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            this.owner.selectTab(i);
        }
    }
}
