/*
 * Opens ConnectExchangeActivity for a story shown with the connect-failed panel, copying its
 * title, summary and date fields into a MediaInfo.
 */
package com.briviria.android.ui.main.trade.portfolio;

import android.view.View;

import app.model.MediaInfo;
import app.model.NewsFeed;

import com.briviria.android.ui.main.trade.ConnectExchangeActivity;

class ReconnectClickListener implements View.OnClickListener {
    final NewsFeed.Story item;
    final PortfolioBindView owner;

    ReconnectClickListener(PortfolioBindView portfolioBindView, NewsFeed.Story portfolio) {
        this.owner = portfolioBindView;
        this.item = portfolio;
    }

    @Override
    public void onClick(View view) {
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.id = this.item.title;
        mediaInfo.url = this.item.summary;
        mediaInfo.title = this.item.date;
        // The tags are looked up through the presenter by the story's date field.
        mediaInfo.tags = this.owner.requester.getCoinSet(this.item.date);
        ConnectExchangeActivity.start(this.owner.getContext(), mediaInfo);
    }
}
