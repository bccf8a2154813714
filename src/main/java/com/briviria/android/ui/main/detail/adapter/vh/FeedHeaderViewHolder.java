/*
 * Binds the header row of the post detail list: title, formatted time, author avatar and name,
 * then the body content. setFeed must run before attachItem, which reads the post's fields
 * directly. The content policy is optional; when present it receives this holder and the post and
 * fills mDetailContainerLl. Tapping the avatar or the name opens the author's home screen.
 * resetVideo stops playback only when the policy is a video policy.
 */
package com.briviria.android.ui.main.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.FeedItem;
import app.model.Post;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.util.DateUtils;
import app.video.player.VideoResettable;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.detail.adapter.vh.policy.FeedContentPolicy;
import com.briviria.android.ui.main.detail.adapter.vh.policy.VideoFeedContentPolicy;
import com.briviria.android.ui.main.mine.home.OtherHomeActivity;

public class FeedHeaderViewHolder extends CommentViewHolder implements VideoResettable {
    private TextView mDetailTitleTv;

    protected ImageView mUserAvatarIv;

    protected TextView mUserNameTv;

    protected TextView mTimeTv;

    protected Post mFeed;

    /**
     * Public so content policies can add their views into it; TextFeedContentPolicy treats an
     * empty container as not yet filled.
     */
    public LinearLayout mDetailContainerLl;

    private FeedContentPolicy mFeedContentPolicy;

    public FeedHeaderViewHolder(View itemView) {
        super(itemView);

        mDetailTitleTv = (TextView) findViewById(ViewIds.tv_detail_title);
        mUserAvatarIv = (ImageView) findViewById(ViewIds.iv_avatar);
        mUserNameTv = (TextView) findViewById(ViewIds.tv_name);
        mTimeTv = (TextView) findViewById(ViewIds.tv_time);
        mDetailContainerLl = (LinearLayout) findViewById(ViewIds.ll_detail_container);
    }

    @Override
    public void resetVideo() {
        // Other policies have no player, so the call does nothing for them or when no policy is
        // set.
        if (mFeedContentPolicy != null && mFeedContentPolicy instanceof VideoFeedContentPolicy) {
            ((VideoFeedContentPolicy) mFeedContentPolicy).resetVideo();
        }
    }

    public void setFeed(Post feed) {
        mFeed = feed;
    }

    public void setFeedContentPolicy(FeedContentPolicy feedContentPolicy) {
        mFeedContentPolicy = feedContentPolicy;
    }

    @Override
    public void attachItem(FeedItem item, int position) {

        mTimeTv.setText(DateUtils.formatDateOrTime(mFeed.url));

        mDetailTitleTv.setText(mFeed.title);


        Glide.with(getContext())
                .load(mFeed.author.avatar)
                .placeholder(DrawableRes.avatar_default)
                .error(DrawableRes.avatar_default)
                .into(mUserAvatarIv);

        // Both listeners read mFeed at click time, so they follow whatever post was last set, not
        // necessarily the one bound here.
        mUserAvatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherHomeActivity.start(getContext(), mFeed.author);
            }
        });

        mUserNameTv.setText(mFeed.author.name);
        mUserNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherHomeActivity.start(getContext(), mFeed.author);
            }
        });

        // 设置内容
        if (mFeedContentPolicy != null && mFeed != null) {
            // Runs last, after the fixed header fields are set; a policy may skip its work if the
            // container already holds views.
            mFeedContentPolicy.parseFeedContent(this, mFeed);
        }
    }
}
