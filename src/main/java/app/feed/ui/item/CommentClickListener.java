/*
 * Opens the holder's current post with startWithScroll. A post whose target symbol is "discloses"
 * goes to the disclose detail screen; any other post goes to the general feed detail screen.
 */
package app.feed.ui.item;

import android.view.View;

import com.briviria.android.ui.main.detail.DiscloseDetailActivity;
import com.briviria.android.ui.main.detail.FeedDetailActivity;

class CommentClickListener implements View.OnClickListener {
    final FeedViewHolder holder;

    CommentClickListener(FeedViewHolder feedViewHolder) {
        this.holder = feedViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Reads holder.mFeed at click time, so it follows whatever post the holder was last bound
        // to.
        if (this.holder.mFeed.target.symbol.equals("discloses")) {
            DiscloseDetailActivity.startWithScroll(this.holder.getContext(), this.holder.mFeed);
        } else {
            FeedDetailActivity.startWithScroll(this.holder.getContext(), this.holder.mFeed);
        }
    }
}
