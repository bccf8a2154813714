/*
 * Presenter for another user's home feed. loadPrev and loadNext each start a repository fetch for
 * a disclosure key, with a callback that carries the request start time. They then report the
 * request as "prev" or "next". Both do nothing for a null key.
 */
package com.briviria.android.ui.main.mine.home.presenter;

import app.feed.presenter.FeedPresenter;
import app.market.ordering.IndexPlusOneSorter;
import app.market.ordering.Sorter;
import app.model.StockKey;

public class OtherHomeBasePresenter extends FeedPresenter {

    /**
     * A null disclosure returns before any fetch or report.
     */
    public void loadPrev(String userGuid, StockKey disclosure) {
        if (disclosure == null)
            return;
        long startTime = System.currentTimeMillis();
        repository.fetchOlderFeeds(userGuid, disclosure, new PrevFeedCallback(this, disclosure, startTime));
        // The request is reported after the fetch has been started, and with a different boolean
        // than loadNext passes.
        reportRequest(disclosure, "prev", true);
    }

    public void loadNext(String userGuid, StockKey disclosure) {
        if (disclosure == null)
            return;
        long startTime = System.currentTimeMillis();
        repository.fetchFeeds(userGuid, disclosure, new NextFeedCallback(this, disclosure, startTime));
        reportRequest(disclosure, "next", false);
    }

    @Override
    protected Sorter createDataModel() {
        return new IndexPlusOneSorter();
    }

    @Override
    protected String getPosition(StockKey disclosure) {
        return "other_home";
    }
}
