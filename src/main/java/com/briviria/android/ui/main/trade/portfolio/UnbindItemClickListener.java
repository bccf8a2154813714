/*
 * Reacts to a click on an exchange section. When isNonAndroidUser returns true it opens
 * ConnectExchangeActivity with the section name and tags; otherwise it opens FbLoginActivity with
 * two source labels.
 */
package com.briviria.android.ui.main.trade.portfolio;

import app.prefs.AuthPrefs;
import app.model.MediaInfo;
import app.model.NewsFeed;
import app.util.click.OnItemClickListener;

import com.briviria.android.ui.main.login.FbLoginActivity;
import com.briviria.android.ui.main.trade.ConnectExchangeActivity;

class UnbindItemClickListener implements OnItemClickListener<NewsFeed.Section> {
    final PortfolioUnbindView owner;

    @Override
    public void onItemClick(NewsFeed.Section exchange, int i) {
        if (AuthPrefs.getInstance().isNonAndroidUser()) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.title = exchange.name;
            mediaInfo.tags = exchange.tags;
            ConnectExchangeActivity.start(this.owner.getContext(), mediaInfo);
            // Without this return the login screen would also open after the connect screen.
            return;
        }
        FbLoginActivity.start(this.owner.getContext(), "my portfolio", "bind portfolio");
    }

    UnbindItemClickListener(PortfolioUnbindView portfolioUnbindView) {
        this.owner = portfolioUnbindView;
    }
}
