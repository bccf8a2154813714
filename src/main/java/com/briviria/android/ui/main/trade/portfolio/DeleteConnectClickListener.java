/*
 * Posts an ExchangeRemoveEvent carrying the story title on the default EventBus when tapped.
 * Removal is left to subscribers, and this listener changes no view itself.
 */
package com.briviria.android.ui.main.trade.portfolio;

import de.greenrobot.event.EventBus;

import android.view.View;

import app.model.NewsFeed;

import com.briviria.android.ui.main.trade.event.ExchangeRemoveEvent;

class DeleteConnectClickListener implements View.OnClickListener {
    final NewsFeed.Story item;
    final PortfolioBindView owner;

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new ExchangeRemoveEvent(this.item.title));
    }

    DeleteConnectClickListener(PortfolioBindView portfolioBindView, NewsFeed.Story portfolio) {
        this.owner = portfolioBindView;
        this.item = portfolio;
    }
}
