/*
 * Receives stored impressions for a category from ImpressionTracker.loadCategory: an entry whose
 * refreshDate is over five days older than now is deleted from the database by feed id, and any
 * other entry is added to the tracker's seenFeeds so recordImpression will not report it again.
 * Null or empty results do nothing.
 */
package app.analytics.feed;

import app.util2.CollectionUtils;
import app.util.DateUtils;
import app.model.FeedPosition;

import com.simple.database.callback.QueryCallback;

import java.util.List;

class FeedImpressionCallback implements QueryCallback<List<FeedPosition>> {

    final ImpressionTracker feedTracker;

    FeedImpressionCallback(ImpressionTracker tracker) {
        this.feedTracker = tracker;
    }

    @Override
    public void onResult(List<FeedPosition> feedInfoList) {
        if (CollectionUtils.isNotEmpty(feedInfoList)) {
            for (FeedPosition position : feedInfoList) {
                if (DateUtils.isOverFiveDays(DateUtils.now(), position.refreshDate)) {
                    // expired entries are removed from storage
                    this.feedTracker.getDbHelper().delete("feed_id = ?", new String[]{position.feedId});
                } else {
                    this.feedTracker.seenFeeds.add(position);
                }
            }
        }
    }
}
