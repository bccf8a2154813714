/*
 * Enqueues the posts at visible list positions into ImpressionTracker; only a LinearLayoutManager
 * with a non-null adapter is handled, and any other case does nothing.
 */
package app.analytics.feed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import feed.fragment.adapter.FeedBaseAdapter;
import app.model.Post;

public class FeedPrefetcher {

    // prefetch visible
    public static void prefetchVisible(RecyclerView.LayoutManager layoutManager, FeedBaseAdapter adapter) {
        // 当前显示的列表
        if (layoutManager instanceof LinearLayoutManager && adapter != null) {
            LinearLayoutManager ll = (LinearLayoutManager) layoutManager;
            // findFirstVisibleItemPosition and findLastVisibleItemPosition return
            // RecyclerView.NO_POSITION (-1) when nothing is laid out; clamping turns that into a
            // single pass at position 0.
            int first = Math.max(ll.findFirstVisibleItemPosition(), 0);
            int last = Math.max(ll.findLastVisibleItemPosition(), 0);
            // Layout position i shows post i minus the header rows (HeaderFeedAdapter has three).
            int headers = adapter.getItemCount() - adapter.getItems().size();
            for (int i = first; i <= last; i++) {
                Post feedInfo = adapter.getItem(i - headers);
                if (feedInfo != null) {
                    ImpressionTracker.getInstance().enqueue(feedInfo);
                }
            }
        }
    }

    // prefetch preceding feeds
    public static void prefetchPreceding(RecyclerView.LayoutManager layoutManager, FeedBaseAdapter adapter) {
        // 当前显示的列表
        if (layoutManager instanceof LinearLayoutManager && adapter != null) {
            LinearLayoutManager ll = (LinearLayoutManager) layoutManager;

            // Unlike prefetchVisible, no header offset is applied, and positions go to getItem
            // unchanged. Example: visible rows 4..8 become the range 3..7, one row earlier at both
            // ends.
            int first = ll.findFirstVisibleItemPosition();
            if (first != 0) {
                first--;
            }

            int last = Math.max(ll.findLastVisibleItemPosition() - 1, 0);
            for (int i = first; i <= last; i++) {
                Post feedInfo = adapter.getItem(i);
                if (feedInfo != null) {
                    ImpressionTracker.getInstance().enqueue(feedInfo);
                }
            }
        }
    }
}
