/*
 * Loads a user's feed in either direction through fetchFeedsAfter, and reports the request under
 * the "me_disclose" key.
 */
package com.briviria.android.ui.main.mine.home.presenter;

import app.model.StockKey;

public class OtherHomeFeedPresenter extends OtherHomeBasePresenter{
    public void loadFeed(String userGuid, boolean isPrev) {
        long startTime = System.currentTimeMillis();
        repository.fetchFeedsAfter(userGuid, isPrev, new FeedLoadCallback(this, isPrev, startTime));
        reportRequest(new StockKey("me_disclose"), isPrev ? "prev" : "next", true);
    }
}
