/*
 * Background thread that reports each feed impression once. enqueue turns a Post into a
 * FeedPosition and adds it to a deque with no set capacity. run() takes entries one at a time, and
 * recordImpression drops those older than five days or already in seenFeeds, then logs the rest as
 * an "impression" event, remembers them and stores them through ImpressionDao. loadCategory fills
 * seenFeeds from the database beforehand, via FeedImpressionCallback.
 */
package app.analytics.feed;

import android.os.Bundle;

import app.feed.impression.ImpressionDao;
import app.analytics.AnalyticsLogger;
import app.util.DateUtils;
import app.model.FeedPosition;
import app.model.Post;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public class ImpressionTracker extends Thread {

    private static final ImpressionTracker instance = new ImpressionTracker();

    static {
        // Started when the class loads, so the worker is already running before any enqueue call.
        instance.start();
    }

    private BlockingDeque<FeedPosition> queue = new LinkedBlockingDeque<>();

    private ImpressionDao dbHelper;

    Set<FeedPosition> seenFeeds;

    private ImpressionTracker() {
        seenFeeds = new HashSet<>();
    }

    @Override
    public void run() {
        // The loop never exits; an interrupt is printed and the loop goes back to waiting.
        while (true) {
            FeedPosition feedInfo = null;
            try {
                feedInfo = queue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (feedInfo != null) {
                recordImpression(feedInfo);
            }
        }
    }

    public static ImpressionTracker getInstance() {
        return instance;
    }

    final ImpressionDao getDbHelper() {
        if (dbHelper == null) {
            dbHelper = new ImpressionDao();
        }
        return dbHelper;
    }

    // record feed impression
    private void recordImpression(FeedPosition feedInfo) {
        if (DateUtils.isOverFiveDays(DateUtils.now(), feedInfo.refreshDate)) {
            return;
        }

        // Duplicates are found through FeedPosition's equals and hashCode.
        if (seenFeeds.contains(feedInfo)) {
            return;
        }

        // report to analytics
        Bundle b = new Bundle();
        b.putString("feed_id", feedInfo.feedId);
        b.putString("feedType", feedInfo.category);
        b.putString("pos", feedInfo.pos);
        AnalyticsLogger.getInstance().logEvent("impression", b);

        // Added before the insert, so a failed write still prevents a repeat report while this
        // process runs.
        seenFeeds.add(feedInfo);

        try {
            getDbHelper().insert(feedInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // enqueue feed
    public void enqueue(Post feedInfo) {
        if (!isAlive() || isInterrupted()) {
            return;
        }

        String pos;
        // Example: type 2 uses the post's target market as pos, type 1 gives "me_disclose", and
        // any other type gives "other_home".
        if (feedInfo.type == 2) {
            pos = feedInfo.target.market;
        } else if (feedInfo.type == 1) {
            pos = "me_disclose";
        } else {
            pos = "other_home";
        }

        FeedPosition feed = new FeedPosition(feedInfo.id, feedInfo.target.symbol, pos);
        queue.offer(feed);
    }

    public void loadCategory(String categoryName) {
        String where = "category = ?";
        String[] selectionArgs = new String[]{categoryName};
        getDbHelper().query(where, selectionArgs, new FeedImpressionCallback(this));
    }
}
