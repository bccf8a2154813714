/*
 * Handles a tap on a feed post: opens the detail screen for it, sets its flag, and logs an
 * enter_detail analytics event carrying the feed's market, the post id and the author's user id.
 * Pinned posts also log a top_enter_detail event tagged with the feed's symbol.
 */
package feed.fragment;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.model.Post;
import app.util.click.OnItemClickListener;

import com.briviria.android.ui.main.detail.FeedDetailActivity;

class FeedItemClickListener implements OnItemClickListener<Post> {
    final FeedFragment fragment;

    FeedItemClickListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Post item, int pos) {
        FeedDetailActivity.start(fragment.getActivity(), item);

        item.flag = true;

        Bundle bundle = new Bundle();
        bundle.putString("from", fragment.feedSource.market);
        bundle.putString("feedType", fragment.feedSource.market);
        bundle.putString("feed_id", item.id);
        bundle.putString("user_id", item.author.userId);
        AnalyticsLogger.getInstance().logEvent("enter_detail", bundle);

        //置顶Feed点击量
        if (item.pinned) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("feed_id", item.id);
            bundle1.putString("belong", fragment.feedSource.symbol);
            AnalyticsLogger.getInstance().logEvent("top_enter_detail", bundle1);
        }
    }
}
