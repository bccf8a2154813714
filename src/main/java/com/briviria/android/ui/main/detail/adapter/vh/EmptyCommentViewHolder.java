/*
 * Sets the visibility of the comment heading and the empty-comment message in the row under the
 * post header, using the post given through setFeed. The heading shows for "discloses" posts, for
 * posts with options, and for posts whose page is 4; in those cases the empty message shows only
 * when the checked flag is true.
 */
package com.briviria.android.ui.main.detail.adapter.vh;

import android.view.View;
import android.widget.TextView;

import app.util2.CollectionUtils;
import app.resource.drawable.ViewIds;
import app.model.FeedItem;
import app.model.Post;

public class EmptyCommentViewHolder extends CommentViewHolder {
    private TextView mEmptyCommentTv;
    private TextView mCommentTv;
    private Post mFeed;

    public EmptyCommentViewHolder(View itemView) {
        super(itemView);

        mCommentTv = (TextView) findViewById(ViewIds.tv_comment);
        mEmptyCommentTv = (TextView) findViewById(ViewIds.tv_empty_comment);
    }

    public void setFeed(Post feed) {
        this.mFeed = feed;
    }

    @Override
    public void attachItem(final FeedItem item, int position) {
        // setFeed must run before binding, since mFeed is read here; the item argument is unused.
        if (mFeed.target.symbol.equals("discloses")){
            mCommentTv.setVisibility(View.VISIBLE);
            if (mFeed.checked) {
                mEmptyCommentTv.setVisibility(View.VISIBLE);
            } else {
                mEmptyCommentTv.setVisibility(View.GONE);
            }
        } else if (CollectionUtils.hasItems(mFeed.options) || mFeed.page == 4) {
            mCommentTv.setVisibility(View.VISIBLE);
            if (mFeed.checked) {
                mEmptyCommentTv.setVisibility(View.VISIBLE);
            } else {
                mEmptyCommentTv.setVisibility(View.GONE);
            }
        }

    }
}
