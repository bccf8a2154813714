/*
 * Handles a tap on the action sheet that FeedPresenter.showMoreMenu builds for one post. Index 0
 * is the cancel row and does nothing. For index 1, the row's title decides between deleting the
 * post on the server and disliking it. Any other index also dislikes the post but logs a different
 * analytics event. Every remote call gets a DeleteCallback, so a successful delete or dislike
 * posts the same feed_delete event.
 */
package app.feed.ui.item;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import app.feed.store.FeedManager;
import app.feed.store.FeedTableResolver;
import app.model.Post;
import app.resource.drawable.StringRes;

import com.briviria.android.ui.main.dialog.ActionSheetDialog;

class FeedMenuListener implements ActionSheetDialog.OnItemClickListener {
    final Post feed;
    final FeedPresenter presenter;

    FeedMenuListener(FeedPresenter feedPresenter, Post post) {
        this.presenter = feedPresenter;
        this.feed = post;
    }

    @Override
    public void onItemClick(int i) {
        // The parameters are built before the branch so that whichever event is logged carries the
        // same post and author details.
        Bundle bundle = new Bundle();
        // pos is the target symbol for type 2 posts and "me_disclose" for any other type.
        bundle.putString("pos", this.feed.type == 2 ? this.feed.target.symbol : "me_disclose");
        bundle.putString("feedType", this.feed.target.symbol);
        bundle.putString("feed_id", this.feed.id);
        bundle.putString("user_id", this.feed.author.userId);
        if (i != 0) {
            if (i == 1) {
                // Compares the title at index 1 with the delete string, because buildMenu puts
                // delete there only for the user's own disclose post. Otherwise that row holds
                // dislike.
                if (((String) this.presenter.menuTitles.get(1)).equals(this.presenter.getString(StringRes.cm_delete))) {
                    FeedManager feedManager = this.presenter.feedRepository;
                    Post post = this.feed;
                    feedManager.deleteFeedRemote(post, new FeedPresenter.DeleteCallback(post));
                    AnalyticsLogger.getInstance().logEvent("submit_delete_disclose", bundle);
                    return;
                }
                FeedManager feedManager2 = this.presenter.feedRepository;
                String tableName = FeedTableResolver.tableFor(this.feed);
                String str = this.feed.id;
                Post post2 = this.feed;
                feedManager2.dislikeFeed(tableName, str, new FeedPresenter.DeleteCallback(post2));
                AnalyticsLogger.getInstance().logEvent("dislike_feed", bundle);
            } else {
                FeedManager feedManager3 = this.presenter.feedRepository;
                String tableName2 = FeedTableResolver.tableFor(this.feed);
                String str2 = this.feed.id;
                Post post3 = this.feed;
                feedManager3.dislikeFeed(tableName2, str2, new FeedPresenter.DeleteCallback(post3));
                AnalyticsLogger.getInstance().logEvent("dislike_user", bundle);
            }
        }
    }
}
